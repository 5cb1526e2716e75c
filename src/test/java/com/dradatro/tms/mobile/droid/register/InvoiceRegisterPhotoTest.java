/*
 * Adds an ID-card photo to a shipped order's register screen through the gallery, uploads it, and
 * checks that the reopened order no longer offers the empty add slot. Robolectric starts no real
 * gallery, so the test writes a JPEG into the app's files directory itself. It then returns that
 * file's URI as the picker's result.
 */
package com.dradatro.tms.mobile.droid.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradatro.tms.mobile.droid.App;
import com.dradatro.tms.mobile.droid.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceRegisterPhotoTest {

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    @Test
    public void idCardPhotoFromTheGalleryIsUploadedAndShowsOnTheAttachments() throws Exception {
        Activity home = App.login("kefu", "kefu123");
        App.waitForText(home, "发货单登记");
        Activity detail = InvoiceRegisterCostTest.shippedOrder(home);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_id_card_add).getVisibility());

        detail.findViewById(R.id.rl_idCard).performClick();
        Ui.choose("从相册选择");
        // The gallery is the system's: it hands back the picture a person picks there.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "id-card.jpg");
        // A blank 1600 by 1000 image is written so that a real, decodable file exists for the
        // screen to compress.
        ImageIO.write(new BufferedImage(1600, 1000, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Intent gallery = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The intent handed back is the very one the screen started, so Robolectric matches the
        // result to the screen's own request.
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Compressed and stored: the slot's upload button is ready; it records the photo.
        View upload = detail.findViewById(R.id.rl_upload_idCard);
        App.waitFor(upload::isEnabled);
        upload.performClick();
        // The hidden progress bar marks the end of the upload; opening the order again then checks
        // that the photo was kept.
        App.waitFor(() -> !detail.findViewById(R.id.progressBar1_IdCard).isShown());

        Activity again = InvoiceRegisterCostTest.shippedOrder(home);
        App.waitFor(() -> again.findViewById(R.id.iv_id_card_add).getVisibility() == View.GONE);
    }
}
