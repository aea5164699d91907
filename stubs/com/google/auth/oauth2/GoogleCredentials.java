// Stand-in for Google auth's GoogleCredentials (the Google Cloud client libraries are not part of
// this build; the cloud can't be reached): reads the service-account JSON it is given and keeps it.
package com.google.auth.oauth2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoogleCredentials {
    private final String json;
    private final List<String> scopes;

    private GoogleCredentials(String json, List<String> scopes) {
        this.json = json;
        this.scopes = scopes;
    }

    public static GoogleCredentials fromStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        String json = out.toString("UTF-8");
        if (json.trim().isEmpty()) {
            throw new IOException("empty credentials");
        }
        return new GoogleCredentials(json, new ArrayList<>());
    }

    public GoogleCredentials createScoped(Collection<String> scopes) {
        return new GoogleCredentials(json, new ArrayList<>(scopes));
    }
}
