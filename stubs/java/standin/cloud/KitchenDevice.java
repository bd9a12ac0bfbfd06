// Part of the stand-in for the app's cloud server: a plain air fryer (CS158, V3Pro) or oven (CS100) that the bypass calls drive.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of one cooking appliance. Statuses are the ones the kitchen screens read:
 * standby, appointing, heating, preheatStop, preheatEnd, cooking, cookStop, keeping, keepStop and
 * cookEnd. A running phase (appointing, heating, cooking, keeping) counts down with the server
 * clock; advance(now) moves through every phase that has ended since the last look, at the time
 * it really ended, and leaves an event for each thing the device would report (cook started,
 * preheat finished, cook finished, ...). Times on the wire are seconds; epoch times are seconds.
 */
final class KitchenDevice {
    private static final long BACK_TO_STANDBY_MS = 10 * 60 * 1000L;
    private static final int SHAKE_WINDOW_S = 30;
    private static final int ROOM_TEMP = 25;

    final String configModel;
    final boolean oven;
    private final JsonObject model;
    private final Map<String, JsonObject> presets = new LinkedHashMap<>();
    private final Set<String> keepModes = new HashSet<>();

    String status = "standby";
    private String cookMode = "";
    private final List<Step> steps = new ArrayList<>();
    private int stepIndex;
    private boolean hasPreheat;
    private int preheatTemp;
    private int preheatSetTime;
    private String tempUnit = "c";
    private long startedAt;
    private long preheatEndedAt;
    private long endedAt;
    private int doneSteps;
    /** what is left of the current phase; counts down from resumedAt while running */
    private long phaseRemainingMs;
    /** when the current phase last started or resumed; 0 when nothing runs */
    private long resumedAt;
    private boolean light;
    private Integer windMode;
    /** A fault the appliance reports (E1 11006000/11026000, E2 11007000/11025000, E3 11015000), 0 for none. */
    int fault;
    final List<Event> events = new ArrayList<>();

    KitchenDevice(String configModel, JsonObject model) {
        this.configModel = configModel;
        this.model = model;
        this.oven = "oven".equals(Json.str(model, "kind"));
        for (JsonElement e : Json.arr(model, "keepModes")) {
            keepModes.add(e.getAsString());
        }
        resetAllPresets();
        if (oven) {
            windMode = 0;
        }
    }

    static final class Step {
        String mode;
        int cookTemp;
        int cookSetTime;
        int shakeTime;
        String recipeName = "";
        int recipeType;
        int recipeId;
        int level;
        Integer windMode;
        JsonObject customExpand;
        Integer taste;
        long endedAt;

        Step copy() {
            Step s = new Step();
            s.mode = mode;
            s.cookTemp = cookTemp;
            s.cookSetTime = cookSetTime;
            s.shakeTime = shakeTime;
            s.recipeName = recipeName;
            s.recipeType = recipeType;
            s.recipeId = recipeId;
            s.level = level;
            s.windMode = windMode;
            s.customExpand = Json.copy(customExpand);
            s.taste = taste;
            s.endedAt = endedAt;
            return s;
        }
    }

    /** Something the device reports: "started" carries the cook, the others are inbox messages. */
    static final class Event {
        final String type;
        final long at;
        final List<Step> steps;
        final boolean hasPreheat;
        final String cookMode;

        Event(String type, long at, List<Step> steps, boolean hasPreheat, String cookMode) {
            this.type = type;
            this.at = at;
            this.steps = steps;
            this.hasPreheat = hasPreheat;
            this.cookMode = cookMode;
        }
    }

    // ---- time ----

    private boolean running() {
        return resumedAt > 0;
    }

    private long remaining(long now) {
        return running() ? Math.max(0, phaseRemainingMs - (now - resumedAt)) : phaseRemainingMs;
    }

    void advance(long now) {
        int guard = 0;
        while (running() && now - resumedAt >= phaseRemainingMs && guard++ < 1000) {
            finishPhase(resumedAt + phaseRemainingMs);
        }
        if ("cookEnd".equals(status) && now - endedAt > BACK_TO_STANDBY_MS) {
            reset();
        }
    }

    private void finishPhase(long t) {
        switch (status) {
            case "appointing":
                beginCook(t);
                break;
            case "heating":
                status = "preheatEnd";
                resumedAt = 0;
                phaseRemainingMs = 0;
                preheatEndedAt = t;
                events.add(new Event("preheatFinished", t, null, true, cookMode));
                break;
            case "cooking":
            case "keeping":
                finishStep(t);
                break;
            default:
                resumedAt = 0;
        }
    }

    private void beginCook(long t) {
        startedAt = t;
        List<Step> snapshot = new ArrayList<>();
        for (Step s : steps) {
            snapshot.add(s.copy());
        }
        events.add(new Event("started", t, snapshot, hasPreheat, cookMode));
        if (hasPreheat) {
            status = "heating";
            phaseRemainingMs = preheatSetTime * 1000L;
            resumedAt = t;
        } else {
            enterStep(0, t);
        }
    }

    private void enterStep(int i, long t) {
        stepIndex = i;
        Step s = steps.get(i);
        status = keepModes.contains(s.mode) ? "keeping" : "cooking";
        phaseRemainingMs = s.cookSetTime * 1000L;
        resumedAt = t;
    }

    private void finishStep(long t) {
        steps.get(stepIndex).endedAt = t;
        doneSteps = stepIndex + 1;
        if (stepIndex + 1 < steps.size()) {
            enterStep(stepIndex + 1, t);
        } else {
            status = "cookEnd";
            resumedAt = 0;
            phaseRemainingMs = 0;
            endedAt = t;
            events.add(new Event(steps.size() > 1 ? "programsCookCompleted" : "cookFinished", t, null, hasPreheat, cookMode));
        }
    }

    private void reset() {
        status = "standby";
        steps.clear();
        stepIndex = 0;
        hasPreheat = false;
        preheatTemp = 0;
        preheatSetTime = 0;
        cookMode = "";
        startedAt = 0;
        preheatEndedAt = 0;
        endedAt = 0;
        doneSteps = 0;
        resumedAt = 0;
        phaseRemainingMs = 0;
    }

    boolean idle() {
        return "standby".equals(status) || "cookEnd".equals(status);
    }

    private boolean inPreheat() {
        return "heating".equals(status) || "preheatStop".equals(status) || "preheatEnd".equals(status);
    }

    private boolean inCook() {
        return "cooking".equals(status) || "cookStop".equals(status)
                || "keeping".equals(status) || "keepStop".equals(status);
    }

    // ---- commands ----

    private CloudError notNow() {
        return idle() ? new CloudError(CloudError.BYPASS_DEVICE_STANDBY, "device is in standby")
                : new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "not possible in status " + status);
    }

    private void requireIdle() throws CloudError {
        if (!idle()) {
            throw new CloudError(CloudError.BYPASS_DEVICE_RUNNING, "device is working (" + status + ")");
        }
    }

    void startCook(JsonObject d, long now) throws CloudError {
        requireIdle();
        JsonObject act = Json.obj(d, "startAct");
        if (act == null) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "startAct missing");
        }
        String unit = Json.str(d, "tempUnit", "c");
        Step s = new Step();
        s.mode = Json.str(d, "mode");
        s.cookTemp = Json.integer(act, "cookTemp", 0);
        s.cookSetTime = Json.integer(act, "cookSetTime", 0);
        s.shakeTime = Json.integer(act, "shakeTime", 0);
        s.recipeName = Json.str(d, "recipeName", "");
        s.recipeType = Json.integer(d, "recipeType", 3);
        s.recipeId = Json.integer(d, "recipeId", 0);
        s.level = levelOr(Json.integer(act, "level"), s.mode);
        s.windMode = Json.integer(act, "windMode");
        s.customExpand = Json.obj(act, "customExpand");
        s.taste = Json.integer(act, "taste");
        check(s, unit);
        reset();
        tempUnit = unit;
        steps.add(s);
        hasPreheat = Json.integer(d, "hasPreheat", 0) == 1;
        int pt = Json.integer(act, "preheatTemp", 0);
        preheatTemp = pt > 0 ? pt : s.cookTemp;
        preheatSetTime = hasPreheat ? preheatSeconds() : 0;
        cookMode = s.mode;
        applyWind(s);
        beginCook(now);
    }

    void startStepCook(JsonObject d, long now) throws CloudError {
        requireIdle();
        JsonArray arr = Json.arr(d, "stepArray");
        if (arr.size() == 0) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "stepArray is empty");
        }
        String unit = Json.str(d, "tempUnit", "c");
        List<Step> list = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject p = e.getAsJsonObject();
            Step s = new Step();
            s.mode = Json.str(p, "mode");
            s.cookTemp = Json.integer(p, "cookTemp", 0);
            s.cookSetTime = Json.integer(p, "cookSetTime", 0);
            s.shakeTime = Json.integer(p, "shakeTime", 0);
            s.recipeName = Json.str(p, "recipeName", "");
            s.recipeType = Json.integer(p, "recipeType", 3);
            s.recipeId = Json.integer(p, "recipeId", 0);
            s.level = levelOr(Json.integer(p, "level"), s.mode);
            s.windMode = Json.integer(p, "windMode");
            s.customExpand = Json.obj(p, "customExpand");
            s.taste = Json.integer(p, "taste");
            check(s, unit);
            list.add(s);
        }
        reset();
        tempUnit = unit;
        steps.addAll(list);
        hasPreheat = Json.integer(d, "hasPreheat", 0) == 1;
        int pt = Json.integer(d, "preheatTemp", 0);
        preheatTemp = pt > 0 ? pt : list.get(0).cookTemp;
        preheatSetTime = hasPreheat ? preheatSeconds() : 0;
        cookMode = "programs";
        applyWind(list.get(0));
        beginCook(now);
    }

    void startAppoint(JsonObject d, long now) throws CloudError {
        requireIdle();
        int delay = Json.integer(d, "appointmentTs", 0);
        if (delay <= 0 || delay > 24 * 3600) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "appointment time out of range");
        }
        String unit = Json.str(d, "tempUnit", "c");
        Step s = new Step();
        s.mode = Json.str(d, "mode");
        s.cookTemp = Json.integer(d, "cookTemp", 0);
        s.cookSetTime = Json.integer(d, "cookSetTime", 0);
        s.shakeTime = Json.integer(d, "shakeTime", 0);
        s.recipeName = Json.str(d, "recipeName", "");
        s.recipeType = Json.integer(d, "recipeType", 3);
        s.recipeId = Json.integer(d, "recipeId", 0);
        s.level = levelOr(Json.integer(d, "level"), s.mode);
        s.windMode = Json.integer(d, "windMode");
        s.customExpand = Json.obj(d, "customExpand");
        check(s, unit);
        reset();
        tempUnit = unit;
        steps.add(s);
        cookMode = s.mode;
        applyWind(s);
        status = "appointing";
        phaseRemainingMs = delay * 1000L;
        resumedAt = now;
    }

    void preheatCook(long now) throws CloudError {
        if (!inPreheat() || steps.isEmpty()) {
            throw notNow();
        }
        if (preheatEndedAt == 0) {
            preheatEndedAt = now;
        }
        enterStep(0, now);
    }

    void skipStep(JsonObject d, long now) throws CloudError {
        String type = Json.str(d, "type", "");
        if ("appoint".equals(type) && "appointing".equals(status)) {
            beginCook(now);
        } else if ("preheat".equals(type) && inPreheat()) {
            preheatCook(now);
        } else if ("cook".equals(type) && inCook()) {
            finishStep(now);
        } else {
            throw notNow();
        }
    }

    void pauseWork(long now) throws CloudError {
        String paused;
        switch (status) {
            case "heating": paused = "preheatStop"; break;
            case "cooking": paused = "cookStop"; break;
            case "keeping": paused = "keepStop"; break;
            case "preheatStop":
            case "cookStop":
            case "keepStop":
                return;
            default:
                throw notNow();
        }
        phaseRemainingMs = remaining(now);
        resumedAt = 0;
        status = paused;
    }

    void resumeWork(long now) throws CloudError {
        String resumed;
        switch (status) {
            case "preheatStop": resumed = "heating"; break;
            case "cookStop": resumed = "cooking"; break;
            case "keepStop": resumed = "keeping"; break;
            case "heating":
            case "cooking":
            case "keeping":
                return;
            default:
                throw notNow();
        }
        resumedAt = now;
        status = resumed;
    }

    void endCook(long now) {
        if ("appointing".equals(status)) {
            events.add(new Event("appointmentCanceled", now, null, false, cookMode));
        } else if ("programs".equals(cookMode) && doneSteps > 0 && !idle()) {
            events.add(new Event("programsCookPartiallyCompleted", now, null, hasPreheat, cookMode));
        }
        reset();
    }

    void setLightSwitch(JsonObject d) throws CloudError {
        if (!oven) {
            throw new CloudError(CloudError.BYPASS_NO_SUPPORT, "no light on this device");
        }
        light = Json.bool(d, "enabled", false);
    }

    void setLevel(JsonObject d) throws CloudError {
        if (!oven) {
            throw new CloudError(CloudError.BYPASS_NO_SUPPORT, "no level setting on this device");
        }
        Integer level = Json.integer(d, "level");
        if (level == null || level < 0) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "level missing");
        }
        Step cur = steps.isEmpty() ? null : steps.get(Math.min(stepIndex, steps.size() - 1));
        if ("wind".equals(Json.str(d, "type"))) {
            if (level > 1) {
                throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "fan is on (1) or off (0)");
            }
            windMode = level;
            if (cur != null) {
                cur.windMode = level;
            }
        } else {
            if (cur == null) {
                throw notNow();
            }
            cur.level = level;
        }
    }

    int workingState() {
        return idle() ? 0 : 1;
    }

    // ---- presets ----

    private void resetAllPresets() {
        presets.clear();
        for (JsonElement e : Json.arr(model, "presets")) {
            JsonObject p = defaultPreset(e.getAsJsonObject());
            presets.put(Json.str(p, "mode"), p);
        }
    }

    private static JsonObject defaultPreset(JsonObject p) {
        JsonObject o = Json.of(
                "mode", Json.str(p, "mode"),
                "cookTemp", Json.integer(p, "temp", 180),
                "cookSetTime", Json.integer(p, "time", 600),
                "shakeTime", 0,
                "tempUnit", "c",
                "recipeType", 3,
                "recipeId", Json.integer(p, "recipeId", 0),
                "recipeName", Json.str(p, "mode"));
        Json.put(o, "customExpand", Json.copy(Json.obj(p, "customExpand")));
        return o;
    }

    private JsonObject presetData(String mode) {
        for (JsonElement e : Json.arr(model, "presets")) {
            if (mode.equals(Json.str(e.getAsJsonObject(), "mode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject getPresetRecipe() {
        JsonArray menu = new JsonArray();
        for (JsonObject p : presets.values()) {
            menu.add(p.deepCopy());
        }
        return Json.of("menu", menu);
    }

    JsonObject updatePresetRecipe(JsonObject d) throws CloudError {
        String mode = Json.str(d, "mode");
        JsonObject old = mode == null ? null : presets.get(mode);
        if (old == null) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "unknown mode " + mode);
        }
        Step s = new Step();
        s.mode = mode;
        s.cookTemp = Json.integer(d, "cookTemp", 0);
        s.cookSetTime = Json.integer(d, "cookSetTime", 0);
        check(s, Json.str(d, "tempUnit", "c"));
        JsonObject p = old.deepCopy();
        p.addProperty("cookTemp", s.cookTemp);
        p.addProperty("cookSetTime", s.cookSetTime);
        p.addProperty("tempUnit", Json.str(d, "tempUnit", "c"));
        if (Json.has(d, "shakeTime")) {
            p.addProperty("shakeTime", Json.integer(d, "shakeTime", 0));
        }
        if (Json.obj(d, "customExpand") != null) {
            p.add("customExpand", Json.obj(d, "customExpand").deepCopy());
        }
        if (Json.has(d, "windMode")) {
            p.addProperty("windMode", Json.integer(d, "windMode", 0));
        }
        presets.put(mode, p);
        return p.deepCopy();
    }

    JsonObject resetPresetRecipe(JsonObject d) throws CloudError {
        String mode = Json.str(d, "mode");
        JsonObject data = mode == null ? null : presetData(mode);
        if (data == null) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "unknown mode " + mode);
        }
        JsonObject p = defaultPreset(data);
        presets.put(mode, p);
        return p.deepCopy();
    }

    JsonObject resetAllPresetRecipe() {
        resetAllPresets();
        return getPresetRecipe();
    }

    // ---- helpers ----

    private int preheatSeconds() {
        return Json.integer(model, "preheatSeconds", 180);
    }

    private int levelOr(Integer level, String mode) {
        if (level != null) {
            return level;
        }
        JsonObject p = mode == null ? null : presetData(mode);
        Integer l = p == null ? null : Json.integer(p, "level");
        return l != null ? l : Json.integer(model, "defaultLevel", 0);
    }

    private void applyWind(Step s) {
        if (oven && s.windMode != null) {
            windMode = s.windMode;
        }
    }

    private void check(Step s, String unit) throws CloudError {
        if (s.mode == null || s.mode.isEmpty()) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "mode missing");
        }
        if (s.cookSetTime <= 0 || s.cookSetTime > 24 * 3600) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID, "cook time out of range");
        }
        int min = Json.integer(model, "minTempC", 0);
        int max = Json.integer(model, "maxTempC", 300);
        if ("f".equalsIgnoreCase(unit)) {
            min = min * 9 / 5 + 32;
            max = max * 9 / 5 + 32;
        }
        if (s.cookTemp < min || s.cookTemp > max) {
            throw new CloudError(CloudError.BYPASS_PARAMETER_INVALID,
                    "temperature " + s.cookTemp + " outside " + min + ".." + max);
        }
    }

    private static int sec(long ms) {
        return (int) ((ms + 999) / 1000);
    }

    private static int epochSec(long ms) {
        return ms <= 0 ? 0 : (int) (ms / 1000);
    }

    /** The status object as getAirfryerStatus / getOvenStatusV2 return it. */
    JsonObject status(long now) {
        long rem = remaining(now);
        boolean preheatPhase = "heating".equals(status) || "preheatStop".equals(status);
        boolean cookPhase = inCook();
        JsonObject o = new JsonObject();
        o.addProperty("cookStatus", status);
        o.addProperty("tempUnit", tempUnit);
        o.addProperty("preheatSetTime", preheatSetTime);
        o.addProperty("preheatTemp", hasPreheat ? preheatTemp : 0);
        o.addProperty("preheatLastTime", preheatPhase ? sec(rem) : 0);

        long cursor = now;
        long preheatEnd = 0;
        long total = 0;
        if ("appointing".equals(status)) {
            cursor = now + rem;
            if (hasPreheat) {
                cursor += preheatSetTime * 1000L;
                preheatEnd = cursor;
                total += preheatSetTime * 1000L;
            }
        } else if (preheatPhase) {
            cursor = now + rem;
            preheatEnd = cursor;
            total += rem;
        } else if ("preheatEnd".equals(status) || cookPhase || "cookEnd".equals(status)) {
            preheatEnd = preheatEndedAt;
        }
        o.addProperty("preheatEndTime", epochSec(preheatEnd));
        o.addProperty("startTime", epochSec(startedAt));
        o.addProperty("cookMode", cookMode);

        JsonArray arr = new JsonArray();
        for (int i = 0; i < steps.size(); i++) {
            Step s = steps.get(i);
            int last;
            long end;
            if ("cookEnd".equals(status) || (cookPhase && i < stepIndex)) {
                last = 0;
                end = s.endedAt;
            } else if (cookPhase && i == stepIndex) {
                last = sec(rem);
                cursor += rem;
                end = cursor;
                total += rem;
            } else {
                last = s.cookSetTime;
                cursor += s.cookSetTime * 1000L;
                end = cursor;
                total += s.cookSetTime * 1000L;
            }
            JsonObject st = Json.of(
                    "cookSetTime", s.cookSetTime,
                    "cookTemp", s.cookTemp,
                    "mode", s.mode,
                    "cookLastTime", last,
                    "shakeTime", s.shakeTime,
                    "cookEndTime", epochSec(end),
                    "recipeName", s.recipeName,
                    "recipeType", s.recipeType,
                    "recipeId", s.recipeId);
            if (oven) {
                st.addProperty("level", s.level);
                Json.put(st, "windMode", s.windMode);
                Json.put(st, "customExpand", Json.copy(s.customExpand));
            }
            arr.add(st);
        }
        o.add("stepArray", arr);
        o.addProperty("stepIndex", stepIndex);
        o.addProperty("totalTimeRemaining", sec(total));
        o.addProperty("currentTemp", currentTemp(now, rem));
        o.addProperty("appointLastTime", "appointing".equals(status) ? sec(rem) : 0);
        o.addProperty("shakeStatus", shaking(rem) ? 1 : 0);
        if (oven) {
            o.addProperty("light", light);
            Json.put(o, "windMode", windMode);
            o.addProperty("openDoor", false);
        }
        return o;
    }

    private boolean shaking(long rem) {
        if (!"cooking".equals(status) || steps.isEmpty()) {
            return false;
        }
        int shake = steps.get(stepIndex).shakeTime;
        int left = sec(rem);
        return shake > 0 && left <= shake && left > shake - SHAKE_WINDOW_S;
    }

    private int currentTemp(long now, long rem) {
        switch (status) {
            case "heating":
            case "preheatStop": {
                double done = preheatSetTime <= 0 ? 1 : 1 - rem / (preheatSetTime * 1000.0);
                return (int) Math.round(ROOM_TEMP + (preheatTemp - ROOM_TEMP) * done);
            }
            case "preheatEnd":
                return preheatTemp;
            case "cooking":
            case "cookStop":
            case "keeping":
            case "keepStop":
                return steps.get(stepIndex).cookTemp;
            case "cookEnd": {
                int last = steps.isEmpty() ? ROOM_TEMP : steps.get(steps.size() - 1).cookTemp;
                // cools by 10 degrees a minute
                return (int) Math.max(ROOM_TEMP, last - (now - endedAt) / 6000);
            }
            default:
                return ROOM_TEMP;
        }
    }
}
