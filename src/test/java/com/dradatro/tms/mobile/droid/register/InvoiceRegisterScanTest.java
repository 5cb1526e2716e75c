package com.dradatro.tms.mobile.droid.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceRegisterScanTest {

    /** The waybill DD604 (carrier order 702): 待发货, no locating device bound yet. */
    private static final String DD604 = "04月22日 08:00";

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    private static Activity order(Activity home) throws Exception {
        Activity list = App.open(home, "发货单登记");
        App.waitForText(list, DD604);
        Activity detail = App.open(list, DD604);
        App.waitFor(() -> detail.findViewById(R.id.iv_scanning).isShown());
        return detail;
    }

    @Test
    public void scanningADeviceBindsItAndTheOrderOffersItsLocation() throws Exception {
        // The person has let the app use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity home = App.login("kefu", "kefu123");
        App.waitForText(home, "发货单登记");
        Activity detail = order(home);
        assertEquals(View.GONE, detail.findViewById(R.id.iv_location).getVisibility());

        detail.findViewById(R.id.iv_scanning).performClick();
        App.idle();
        Activity scan = App.next();
        Ui.type(scan, R.id.edt_scan_code, "860009876543");
        scan.findViewById(R.id.btn_scan_confirm).performClick();
        Ui.back(detail, scan);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_location).getVisibility());

        // The server holds the binding: the order opened again offers its location.
        Activity again = order(home);
        App.waitFor(() -> again.findViewById(R.id.iv_location).isShown());
    }
}
