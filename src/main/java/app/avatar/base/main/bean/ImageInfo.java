package app.avatar.base.main.bean;

import java.io.Serializable;

// A value of ConfigUtils.infoMap, saved and restored with the activity state; nothing fills the map yet.
public class ImageInfo implements Serializable {
}
