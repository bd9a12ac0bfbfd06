package com.nortevik.component.firmware;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam;
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider;
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum;
import com.nortevik.vesynccn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class FirmwareUpdateTest {

    @BeforeClass
    public static void cloud() {
        Host.cloud();
    }

    @Test
    public void wifiUpdate() {
        String phone = "13900001101";
        String cid = Host.cloud().addDevice(phone, "WF_AFR_CS158_CN", null, "Fryer");
        Host.signIn(phone);
        Host host = new Host(new File("target/fw-shots"));
        Screens.toMain(host);
        IFirmwareProvider p = ARouter.getInstance().navigation(IFirmwareProvider.class);
        Screens.until(host, () -> p.haveUpdate(cid), 8000, "update info");
        System.out.println("haveUpdate " + p.haveUpdate(cid) + " version " + p.firmwareVersion(cid));
        p.firmwareProcess(new FirmwareParam(cid, 0, true, UpdateFromEnum.FROM_DEVICE_HOME));
        host.settle(2000);
        host.click("btn_firmware_update");
        System.out.println("FRONT " + host.current());
        host.click("btn_firmware_update");
        host.settle(20000);
        System.out.println("FRONT " + host.current());
        System.out.println(Host.cloud().accountState(phone));
    }
}
