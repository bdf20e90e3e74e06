/*
 * Checks which URI the scan activity opens for a detected value, either plain text that becomes a
 * web search or a schemeless address that becomes an HTTPS link.
 */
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
    /**
     * Simulates a detection by calling the reader's tracker callback directly, then returns the
     * data URI of the activity that the scan started.
     */
    private static String opened(String text) {
        COM_FENVATIX_WHATS_Scan scan = Robolectric.setupActivity(COM_FENVATIX_WHATS_Scan.class);
        Barcode barcode = new Barcode();
        barcode.displayValue = text;
        scan.reader.onDetectedQrCode(barcode);
        return shadowOf(scan).getNextStartedActivity().getData().toString();
    }

    @Test
    public void scannedTextIsSearched() {
        // Plain text becomes a search query, with the space percent-encoded as %20.
        assertEquals("https://www.google.com/search?q=hello%20world", opened("hello world"));
    }

    @Test
    public void schemelessLinkIsOpenedOverHttps() {
        assertEquals("https://www.example.com", opened("www.example.com"));
    }
}
