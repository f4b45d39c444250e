package com.m3839.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the Hykb SDK (stubs/): what its servers hold (UI copy, gift codes, announcements),
 * read once from hykb_stub.properties on the class path.
 */
public final class HykbStubData {
    private static Properties sData;

    public static synchronized Properties get() {
        if (sData == null) {
            Properties data = new Properties();
            try (InputStream in = HykbStubData.class.getResourceAsStream("/hykb_stub.properties")) {
                data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("hykb_stub.properties cannot be read", e);
            }
            sData = data;
        }
        return sData;
    }
}
