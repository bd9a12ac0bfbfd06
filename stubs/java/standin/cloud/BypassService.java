// Part of the stand-in for the app's cloud server: device control passed through to the devices (/cloud/v2/deviceManaged/bypassV2).
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Hands payload.method and payload.data to the device and wraps its answer as
 * {code, msg, result}. A device's own refusal goes in that inner code; an offline or foreign
 * device fails the whole call. Also turns what the devices report (cook started, preheat or cook
 * finished, ...) into cook history and inbox messages.
 */
final class BypassService {
    private final Store store;
    private final HomeService homes;
    private final RecipeService recipes;

    BypassService(Store store, HomeService homes, RecipeService recipes) {
        this.store = store;
        this.homes = homes;
        this.recipes = recipes;
    }

    /** Brings every device up to the server clock; runs before each call. */
    void advanceAll() {
        long now = store.now();
        for (Store.Device d : store.devices.values()) {
            homes.advanceUpgrade(d, now);
            if (d.kitchen != null) {
                d.kitchen.advance(now);
                drain(d);
            }
        }
    }

    private void drain(Store.Device d) {
        Store.Account a = store.accounts.get(d.accountId);
        for (KitchenDevice.Event e : d.kitchen.events) {
            if (a == null) {
                continue;
            }
            if ("started".equals(e.type)) {
                recipes.recordCook(a, d, e);
            } else {
                message(a, d, e);
            }
        }
        d.kitchen.events.clear();
    }

    private void message(Store.Account a, Store.Device d, KitchenDevice.Event e) {
        String subTitle;
        String body;
        switch (e.type) {
            case "preheatFinished":
                subTitle = "Preheating finished";
                body = "Preheating is done. Put the food in and start cooking.";
                break;
            case "cookFinished":
                subTitle = "Cooking finished";
                body = "Your food is ready.";
                break;
            case "programsCookCompleted":
                subTitle = "Program finished";
                body = "All steps of the program are done.";
                break;
            case "programsCookPartiallyCompleted":
                subTitle = "Program stopped";
                body = "The program was stopped before its last step.";
                break;
            case "appointmentCanceled":
                subTitle = "Delayed start canceled";
                body = "The delayed cook was canceled.";
                break;
            default:
                subTitle = e.type;
                body = e.type;
        }
        a.deviceMessages.add(Json.of(
                "msgId", String.valueOf(store.nextMessageId++),
                "timestamp", e.at,
                "body", body,
                "title", d.name,
                "cid", d.cid,
                "iconUrl", d.img,
                "msgType", "ska:device:" + e.type,
                "subTitle", subTitle,
                "webUrl", "",
                "msgNumber", "1"));
        System.out.println("[cloud] message to account " + a.id + ": " + d.name + ": " + subTitle);
    }

    JsonElement bypassV2(Call c) throws CloudError {
        Store.Device d = store.device(c.account, c.need("cid"));
        JsonObject payload = Json.obj(c.data, "payload");
        String method = Json.str(payload, "method");
        if (method == null) {
            throw new CloudError(CloudError.PARAM_INVALID, "payload.method is required");
        }
        JsonObject data = Json.obj(payload, "data");
        if (data == null) {
            data = new JsonObject();
        }
        if (!d.online) {
            throw new CloudError(CloudError.DEVICE_OFFLINE, "device is offline");
        }
        try {
            JsonElement result = run(d, method, data, store.now());
            JsonObject reply = Json.of("code", 0, "msg", "");
            Json.put(reply, "result", result);
            return reply;
        } catch (CloudError e) {
            if (e.code < 0) {
                throw e;
            }
            return Json.of("code", e.code, "msg", e.getMessage());
        } finally {
            if (d.kitchen != null) {
                drain(d);
            }
        }
    }

    private JsonElement run(Store.Device d, String method, JsonObject data, long now) throws CloudError {
        KitchenDevice k = d.kitchen;
        switch (method) {
            case "getDeviceWorkingState":
                return Json.of("working_state", k == null ? 0 : k.workingState());
            case "upFirmware":
                if ("BT".equals(d.connectionType)) {
                    throw new CloudError(CloudError.BYPASS_NO_SUPPORT, "Bluetooth devices are updated by the app");
                }
                if (k != null && !k.idle()) {
                    throw new CloudError(CloudError.BYPASS_DEVICE_RUNNING, "device is working");
                }
                return homes.startUpgrade(d, data);
            default:
                break;
        }
        if (k == null) {
            throw new CloudError(CloudError.BYPASS_NO_SUPPORT, method + " is not supported by " + d.configModel);
        }
        if (k.fault != 0) {
            // a faulty appliance answers every command and status request with its fault code
            throw new CloudError(k.fault, "device fault " + k.fault);
        }
        switch (method) {
            case "getAirfryerStatus":
                if (k.oven) {
                    throw new CloudError(CloudError.BYPASS_NO_SUPPORT, "use getOvenStatusV2");
                }
                return k.status(now);
            case "getOvenStatusV2":
                if (!k.oven) {
                    throw new CloudError(CloudError.BYPASS_NO_SUPPORT, "use getAirfryerStatus");
                }
                return k.status(now);
            case "startCook":
                k.startCook(data, now);
                return null;
            case "startStepCook":
                k.startStepCook(data, now);
                return null;
            case "startAppoint":
                k.startAppoint(data, now);
                return null;
            case "preheatCook":
                k.preheatCook(now);
                return null;
            case "skipStep":
                k.skipStep(data, now);
                return null;
            case "pauseWork":
                k.pauseWork(now);
                return null;
            case "resumeWork":
                k.resumeWork(now);
                return null;
            case "endCook":
                k.endCook(now);
                return null;
            case "setLightSwitch":
                k.setLightSwitch(data);
                return null;
            case "setLevel":
                k.setLevel(data);
                return null;
            case "getPresetRecipe":
                return k.getPresetRecipe();
            case "updatePresetRecipe":
                return k.updatePresetRecipe(data);
            case "resetPresetRecipe":
                return k.resetPresetRecipe(data);
            case "resetAllPresetRecipe":
                return k.resetAllPresetRecipe();
            default:
                throw new CloudError(CloudError.BYPASS_NO_SUPPORT, method + " is not supported by " + d.configModel);
        }
    }
}
