/*
 * Three independent passes over the same compiled XML resource, each opening its own parser,
 * walking start tags with nextStartTag and closing the parser in finally even when parsing throws.
 * loadHeader stops at the first header element, loadCategories collects every category, and
 * loadItems tracks which category the walk is in and keeps only the items under a matching name.
 * No state is kept between calls, so they may be called in any order, and each call reparses the
 * whole resource.
 */
package com.garvetec.allcoins.common;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import com.garvetec.allcoins.pojo.Category;
import com.garvetec.allcoins.pojo.Header;
import com.garvetec.allcoins.pojo.Item;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the content XML resource: one header element (title, image) and category elements (name)
 * holding item elements (name, description, image). Images are URIs such as assets://name.png.
 */
public class ContentParser {

    /**
     * Returns the header, or an empty one (no title, no image) when the resource has none.
     */
    public static Header loadHeader(Context context, int resourceId) throws XmlPullParserException, IOException {
        // Every call gets a fresh parser positioned at the start of the resource.
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            while (nextStartTag(parser)) {
                if ("header".equals(parser.getName())) {
                    // Only the first header counts; returning here ends the walk, and the finally
                    // block still closes the parser.
                    return new Header(parser.getAttributeValue(null, "title"), getUri(parser, "image"));
                }
            }
            return new Header(null, null);
        } finally {
            parser.close();
        }
    }

    /**
     * Returns the categories in file order.
     */
    public static ArrayList<Category> loadCategories(Context context, int resourceId) throws XmlPullParserException, IOException {
        ArrayList<Category> categories = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            while (nextStartTag(parser)) {
                if ("category".equals(parser.getName())) {
                    categories.add(new Category(parser.getAttributeValue(null, "name")));
                }
            }
        } finally {
            parser.close();
        }
        return categories;
    }

    /**
     * Returns the items of the category with the given category's name; none for a category
     * without a name.
     */
    public static ArrayList<Item> loadItems(Context context, int resourceId, Category category) throws XmlPullParserException, IOException {
        ArrayList<Item> items = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            boolean inCategory = false;
            while (nextStartTag(parser)) {
                if ("category".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "name");
                    // End tags are skipped by nextStartTag, so the flag stays set past a
                    // category's closing tag until the next category start tag. A category with no
                    // name never matches. Two categories with the same name both add their items,
                    // in file order.
                    inCategory = name != null && name.equals(category.getName());
                } else if (inCategory && "item".equals(parser.getName())) {
                    items.add(new Item(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "description"), getUri(parser, "image")));
                }
            }
        } finally {
            parser.close();
        }
        return items;
    }

    /**
     * Skips text, end tags and other events up to the next START_TAG and returns true there; it
     * returns false at END_DOCUMENT, which ends the caller's loop.
     */
    private static boolean nextStartTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                return true;
            }
        }
        return false;
    }

    private static Uri getUri(XmlPullParser parser, String attribute) {
        String value = parser.getAttributeValue(null, attribute);
        // A missing attribute yields null rather than a parsed Uri, so items and headers without
        // an image carry null.
        return value != null ? Uri.parse(value) : null;
    }
}
