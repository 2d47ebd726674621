package com.brarefen.common.entitys;

import java.io.Serializable;

/**
 * An audio file picked from the list: its name, path (url) and duration text.
 */
public class AudioItemBaseEntity implements Serializable {
    private String name;
    private String url;
    private String duration;

    public AudioItemBaseEntity(String name, String url, String duration) {
        this.name = name;
        this.url = url;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }
}
