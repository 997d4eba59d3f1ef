/*
 * Hooks process start-up: after the superclass setup, it initialises the shared ImageLoader
 * singleton with a default configuration built from this application Context.
 */
package com.garvetec.allcoins;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up the image loader once for the whole app, before any screen displays an image.
 */
public class AllCoinsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
