package app.webmessage;

import java.util.Objects;

import androidx.webkit.WebMessagePortCompat;

import strings.StringHelper;

/**
 * Holds a string payload (kind 0) or a binary one (kind 1). The binary constructor checks raw for
 * null, keeps it in arrayBuffer and leaves string null.
 */
public final class MessageData {
    public final String string;
    public final byte[] arrayBuffer;
    public final WebMessagePortCompat[] items;
    public final int kind;

    public MessageData(String string, WebMessagePortCompat[] items) {
        this.string = string;
        this.arrayBuffer = null;
        this.items = items;
        this.kind = 0;
    }

    public MessageData(byte[] raw, WebMessagePortCompat[] items) {
        Objects.requireNonNull(raw);
        this.string = null;
        this.arrayBuffer = raw;
        this.items = items;
        this.kind = 1;
    }

    /**
     * Throws IllegalStateException unless built from a string. A kind-1 instance reports
     * "ArrayBuffer" as the found type.
     */
    public final String getString() {
        if (this.kind != 0) {
            throw new IllegalStateException(StringHelper.concat(new StringBuilder("Wrong data accessor type detected. "), this.kind != 0 ? this.kind != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String"));
        }
        return this.string;
    }
}
