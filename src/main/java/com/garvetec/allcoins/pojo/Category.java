/*
 * Holds one category name and flattens it into a Parcel as a single string. The protected Parcel
 * constructor reads that string back, and CREATOR is what Android uses to rebuild the object from
 * an Intent extra.
 */
package com.garvetec.allcoins.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group of items. Travels in Intent extras to SubmenuActivity.
 */
public class Category implements Parcelable {
    private String name;

    public Category() {
    }

    public Category(String name) {
        this.name = name;
    }

    protected Category(Parcel in) {
        // A null name is written and read back as null.
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
