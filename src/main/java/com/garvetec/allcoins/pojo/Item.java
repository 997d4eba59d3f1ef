/*
 * Holds one item's name, description and image Uri and flattens them into a Parcel in that order.
 * The Parcel constructor must read them back in the same order, or the name and description would
 * swap.
 */
package com.garvetec.allcoins.pojo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a category: name, description and an optional image. Travels in Intent extras to
 * ItemActivity and in ItemFragment's arguments.
 */
public class Item implements Parcelable {
    private String name;
    private String description;
    private Uri imageUri;

    public Item() {
    }

    public Item(String name, String description, Uri imageUri) {
        this.name = name;
        this.description = description;
        this.imageUri = imageUri;
    }

    protected Item(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        // The Uri is stored as a nested Parcelable, so reading it needs a class loader that knows
        // Uri. A null image is written as a null marker and read back as null.
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.description);
        // The flags are passed on to the Uri's own writeToParcel.
        dest.writeParcelable(this.imageUri, flags);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
