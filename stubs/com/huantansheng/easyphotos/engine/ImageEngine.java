// Stand-in for EasyPhotos's ImageEngine: the app's image loader for the picker; the stand-in picker shows no images, so it asks for nothing.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
