/*
 * Layout parameters for children of a CoordinatorLayout. Beyond the inherited margins, they carry
 * gravity, anchor, keyline and inset settings plus an optional Behavior. The XML constructor reads
 * these from the CoordinatorLayout_Layout styleable. When a behavior attribute is present, it
 * resolves the class name, builds the Behavior by reflection through a per-thread constructor
 * cache, and then hands these params to the Behavior's onAttachedToLayoutParams. The other
 * constructors take only what the superclass copies and reset the extra fields to their defaults.
 */
package app.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public Behavior behavior;
    public boolean blocksInteractionBelow;
    public boolean blocksNestedScroll;
    public View anchorView;
    public View dependencyView;
    /**
     * True whenever the behavior attribute was present in XML, even if its value was empty and no
     * Behavior was built.
     */
    public boolean hasBehavior = false;
    public int anchorGravity;
    public int gravity;
    public int keyline;
    public int anchorId;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int offsetY;
    public int offsetX;

    /**
     * Final and allocated once, so the same Rect instance is reused for the life of these params.
     */
    public final Rect insetRect = new Rect();

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so default params wrap content in both
        // directions; keyline and anchorId use -1 as their unset value.
        super(-2, -2);

        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    /**
     * Type 0 reports blocksInteractionBelow and type 1 reports blocksNestedScroll; any other type
     * is never blocking.
     */
    public final boolean isBlocking(int type) {
        switch(type) {
            case 0:
                return blocksInteractionBelow;
            case 1:
                return blocksNestedScroll;
            default:
                return false;
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;


        // The numeric indexes below are positions within the CoordinatorLayout_Layout styleable
        // array, so each must match that array's order or a different attribute is read.
        TypedArray lp = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = lp.getInteger(0, 0);
        this.anchorId = lp.getResourceId(1, -1);
        this.anchorGravity = lp.getInteger(2, 0);
        this.keyline = lp.getInteger(6, -1);
        this.insetEdge = lp.getInt(5, 0);
        this.dodgeInsetEdges = lp.getInt(4, 0);
        this.hasBehavior = lp.hasValue(3);
        if (this.hasBehavior) {
            String value = lp.getString(3);
            String widgetPackage = CoordinatorLayout.t;
            Behavior parsed;
            // An empty class name leaves behavior null while hasBehavior stays true.
            if (TextUtils.isEmpty(value)) {
                parsed = null;
            } else {
                // Resolve names relative to the app package or the widget package.
                if (value.startsWith(".")) {
                    // For example, ".MyBehavior" in package com.example becomes
                    // "com.example.MyBehavior".
                    value = context.getPackageName() + value;
                } else if (value.indexOf('.') < 0) {
                    // A name with no dot gets CoordinatorLayout.t plus a dot prepended unless that
                    // value is empty; names that already contain a dot but do not start with one
                    // are used unchanged.
                    String packageName = CoordinatorLayout.t;
                    if (!TextUtils.isEmpty(packageName)) {
                        value = packageName + "." + value;
                    }
                }
                try {
                    // Constructors are cached per thread by resolved name, so repeated inflation
                    // skips Class.forName and getConstructor; the map is created lazily on first
                    // use in each thread.
                    ThreadLocal constructors = CoordinatorLayout.v;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(value);
                    if (constructor == null) {
                        // Passing false loads the class without running its static initializers
                        // until the constructor is first used.
                        constructor = Class.forName(value, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.u);
                        constructor.setAccessible(true);
                        map.put(value, constructor);
                    }
                    // Each params instance gets its own new Behavior, built from the same context
                    // and attribute set.
                    parsed = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure inside the try is rethrown unchecked with the resolved name,
                    // including a missing class, a missing constructor, a throwing constructor or
                    // a wrong cast.
                    throw new RuntimeException("Could not inflate Behavior subclass " + value, e);
                }
            }
            this.behavior = parsed;
        }
        // The TypedArray is returned to its pool here, so it must not be read after this line.
        lp.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            // Runs after every field above is set, so the behavior sees the final parsed values.
            behavior.onAttachedToLayoutParams(this);
        }

    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        // Only what the superclass copies comes from source; gravity, anchor, keyline, insets and
        // behavior start at their defaults.
        super(source);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }
}
