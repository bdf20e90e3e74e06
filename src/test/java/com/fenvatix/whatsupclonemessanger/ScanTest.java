package com.fenvatix.whatsupclonemessanger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @Test
    public void scannedTextIsSearched() {
        COM_FENVATIX_WHATS_Scan scan = Robolectric.setupActivity(COM_FENVATIX_WHATS_Scan.class);
        Barcode barcode = new Barcode();
        barcode.displayValue = "hello world";
        scan.reader.onDetectedQrCode(barcode);
        assertEquals("https://www.google.com/search?q=hello world",
                shadowOf(scan).getNextStartedActivity().getData().toString());
    }
}
