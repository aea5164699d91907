// Stand-in for the app's REST backend (server side): its settings, read from the same file the app
// ships, src/main/assets/api.properties (base_url, domains, sign_key, secret_key, im_*, config.*,
// post.*, secret.*).
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class BackendSettings {
    /** Where the app keeps the settings, relative to the project root. */
    public static final String DEFAULT_PATH = "src/main/assets/api.properties";

    private final Properties props;

    public BackendSettings(Properties props) {
        this.props = props;
    }

    public static BackendSettings load(Path path) throws IOException {
        Properties props = new Properties();
        try (InputStream in = Files.newInputStream(path)) {
            props.load(in);
        }
        return new BackendSettings(props);
    }

    public String get(String key) {
        String value = props.getProperty(key);
        if (value == null) {
            throw new IllegalStateException("api.properties has no " + key);
        }
        return value.trim();
    }

    public String get(String key, String fallback) {
        String value = props.getProperty(key);
        return value == null ? fallback : value.trim();
    }

    public String baseUrl() {
        return get("base_url");
    }

    /** The port of base_url; the server listens there unless told otherwise. */
    public int port() {
        int port = URI.create(baseUrl()).getPort();
        if (port < 0) {
            throw new IllegalStateException("base_url has no port: " + baseUrl());
        }
        return port;
    }

    public List<String> domains() {
        List<String> list = new ArrayList<>();
        for (String item : get("domains").split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    public String signKey() {
        return get("sign_key");
    }

    public String secretKey() {
        return get("secret_key");
    }

    /** Every setting whose name starts with prefix, without the prefix, in name order. */
    public Map<String, String> withPrefix(String prefix) {
        Map<String, String> map = new LinkedHashMap<>();
        props.stringPropertyNames().stream().sorted().filter(name -> name.startsWith(prefix))
                .forEach(name -> map.put(name.substring(prefix.length()), props.getProperty(name).trim()));
        return map;
    }
}
