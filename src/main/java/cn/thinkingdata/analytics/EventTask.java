/*
 * Serves two unrelated jobs, chosen by the constructor and fixed in mode. In mode 0, built from an
 * app id, a properties object and an event name, run forwards the event to track on the SDK it is
 * given. In mode 1, callers add raw bytes with appendByte, may switch charset with
 * setEncodingFromEci, and read the decoded text with toString. In mode 1, buffer holds bytes not
 * yet decoded, accumulated holds decoded text, and charset is the encoding of the pending bytes,
 * starting as ISO-8859-1.
 */
package cn.thinkingdata.analytics;

import android.text.TextUtils;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class EventTask implements SdkTask {
    // 0: tracks an event (buffer = app id, accumulated = event name, charset = properties);
    // 1: builds a string from bytes decoded with the current ECI charset.
    public final int mode;
    public Object accumulated;
    public Object buffer;
    public Object charset;

    /**
     * accumulated starts null and is created by the first flush that finds pending bytes.
     */
    public EventTask() {
        this.mode = 1;
        this.charset = StandardCharsets.ISO_8859_1;
        this.buffer = new StringBuilder();
    }

    public EventTask(int i) {
        this.mode = 1;
        this.charset = StandardCharsets.ISO_8859_1;
        this.buffer = new StringBuilder(i);
    }

    public EventTask(String str, JSONObject jSONObject, String str2) {
        this.mode = 0;
        this.buffer = str;
        this.accumulated = str2;
        this.charset = jSONObject;
    }

    @Override
    public final void run(ThinkingAnalyticsSDK thinkingAnalyticsSDK) {
        if (thinkingAnalyticsSDK.isAutoTrackEnabled()) {
            String str = (String) this.buffer;
            // An empty app id sends the event from any SDK instance; otherwise only the instance
            // whose token equals it sends.
            if (TextUtils.isEmpty(str) || thinkingAnalyticsSDK.getToken().equals(str)) {
                thinkingAnalyticsSDK.track((String) this.accumulated, (JSONObject) this.charset);
            }
        }
    }

    /**
     * Keeps only the low 8 bits, so each char stands for one byte and getBytes(ISO_8859_1) later
     * returns it unchanged; e.g. 0x1C3 is stored as 0xC3.
     */
    public final void appendByte(char c) {
        ((StringBuilder) this.buffer).append((char) (c & 255));
    }

    public final void setEncodingFromEci(int i) throws FormatException {
        // Flushes first so that bytes gathered under the old charset are decoded with it; an
        // unknown ECI value throws FormatException and leaves the charset as it was.
        flushBuffer();
        CharacterSetECI CharacterSetECIByValue = CharacterSetECI.getCharacterSetECIByValue(i);
        if (CharacterSetECIByValue != null) {
            this.charset = (Charset) CharacterSetECIByValue.getCharset();
        } else {
            throw FormatException.getFormatInstance();
        }
    }

    // Moves the pending bytes into the result, decoding them with the current charset.
    public final void flushBuffer() {
        // Under ISO-8859-1 each stored char already equals its decoded character, so the builder
        // is handed over without re-encoding.
        if (((Charset) this.charset).equals(StandardCharsets.ISO_8859_1)) {
            if (((StringBuilder) this.buffer).length() > 0) {
                if (((StringBuilder) this.accumulated) == null) {
                    this.accumulated = (StringBuilder) this.buffer;
                    this.buffer = new StringBuilder();
                    return;
                }
                ((StringBuilder) this.accumulated).append((StringBuilder) this.buffer);
                this.buffer = new StringBuilder();
                return;
            }
            return;
        }
        if (((StringBuilder) this.buffer).length() > 0) {
            byte[] bytes = ((StringBuilder) this.buffer).toString().getBytes(StandardCharsets.ISO_8859_1);
            this.buffer = new StringBuilder();
            if (((StringBuilder) this.accumulated) == null) {
                this.accumulated = new StringBuilder(new String(bytes, (Charset) this.charset));
            } else {
                ((StringBuilder) this.accumulated).append(new String(bytes, (Charset) this.charset));
            }
        }
    }

    @Override
    public final String toString() {
        // Mode 0 falls back to Object's toString; mode 1 returns all decoded text, or an empty
        // string if nothing was appended.
        switch (this.mode) {
            default:
                return super.toString();
            case 1:
                flushBuffer();
                StringBuilder sb = (StringBuilder) this.accumulated;
                return sb == null ? "" : sb.toString();
        }
    }
}
