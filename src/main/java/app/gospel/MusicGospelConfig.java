/*
 * Fills the inherited AppConfig fields with a fixed id, category, Portuguese language, Brazil
 * country and version 14.
 */
package app.gospel;

import com.guilardi.euseilibrary.util.AppConfig;

public class MusicGospelConfig extends AppConfig {

    public MusicGospelConfig() {
        appId = "musicagospel";
        category = "mix";
        language = "pt";
        country = "BR";
        version = 14;
    }
}
