package standin.cloud;

public class ScratchKeys {
    public static String key(CloudServer cloud, String phone, String configModel) throws Exception {
        cloud.addDevice(phone, "BT_KTE_VGK-R091S_CN", null, "k");
        java.lang.reflect.Field f = CloudServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Store store = (Store) f.get(cloud);
        Store.Account a = store.accountByPhoneOnly(phone);
        Store.ConfigKey key = new Store.ConfigKey();
        key.key = "k" + System.nanoTime();
        key.accountId = a.id;
        key.homeId = a.defaultHomeId;
        key.configModel = configModel;
        key.expiresAt = store.now() + 600000;
        store.configKeys.put(key.key, key);
        return key.key;
    }
}
