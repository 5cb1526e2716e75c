package com.dradatro.tms.mobile.droid.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.util.Arrays;
import java.util.List;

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
        // The scan icon showing marks a detail that has loaded.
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
        // With no device bound, the location icon is GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_location).getVisibility());

        scan(detail, "860009876543");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_location).getVisibility());

        // The location screen opens at the car's last known place: the device has sent no point yet.
        Activity location = App.next();
        App.waitForText(location, "860009876543");
        assertTrue(App.texts(location).toString(), App.texts(location).containsAll(Arrays.asList("上海市浦东新区", "2018年04月21日 18:00:00")));
        // With no track, the car is drawn at the last known place, 31.2215,121.5447.
        assertEquals("31.2215,121.5447", car(location));

        // The server holds the binding: the order opened again offers its location.
        Activity again = order(home);
        App.waitFor(() -> again.findViewById(R.id.iv_location).isShown());
    }

    @Test
    public void theLocationOfAnOrderWithATrackMarksItsNewestPointAsTheCar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // DD605 (carrier order 703): device 860001234567 sent 上海市浦东新区 at 09:00, then 浙江省嘉兴市 at 12:00.
        Activity detail = InvoiceRegisterCostTest.shippedOrder();
        App.waitFor(() -> detail.findViewById(R.id.iv_location).isShown());
        detail.findViewById(R.id.iv_location).performClick();
        App.idle();
        Activity location = App.next();
        App.waitForText(location, "2018年04月21日 12:00:00");
        assertTrue(App.texts(location).contains("浙江省嘉兴市"));
        // The car sits at the newest point, 12:00 in 浙江省嘉兴市, not the 09:00 one.
        assertEquals("30.7461,120.7555", car(location));

        // Scanning the same device again opens the same track.
        scan(detail, "860001234567");
        // The scan opens a location screen again, showing the same track.
        Activity again = App.next();
        App.waitForText(again, "2018年04月21日 12:00:00");
        assertTrue(App.texts(again).containsAll(Arrays.asList("860001234567", "浙江省嘉兴市")));
        assertEquals("30.7461,120.7555", car(again));
    }

    /** Scans the device's code on the order's scan screen and hands its answer back. */
    private static void scan(Activity detail, String code) throws Exception {
        detail.findViewById(R.id.iv_scanning).performClick();
        App.idle();
        Activity scan = App.next();
        Ui.type(scan, R.id.edt_scan_code, code);
        scan.findViewById(R.id.btn_scan_confirm).performClick();
        Ui.back(detail, scan);
    }

    /** Where the location screen's map shows the car. */
    private static String car(Activity location) {
        List<Overlay> overlays = ((TextureMapView) location.findViewById(R.id.bmapView)).getMap().getOverlays();
        for (Overlay overlay : overlays) {
            // The car marker is told apart from the other overlays by its car_dot icon.
            if (overlay instanceof Marker && ((Marker) overlay).getIcon().getResourceId() == R.drawable.car_dot) {
                // Formatted as "latitude,longitude" with Java's double text, e.g.
                // "30.7461,120.7555".
                return ((Marker) overlay).getPosition().latitude + "," + ((Marker) overlay).getPosition().longitude;
            }
        }
        // Returned rather than thrown, so the caller's assertEquals shows how many overlays there
        // were.
        return "no car among " + overlays.size() + " overlays";
    }
}
