/*
 * Subclasses ViewPager with only the constructor layout inflation calls, so it acts as a plain
 * ViewPager.
 */
package com.brivatix.malaysiacalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
