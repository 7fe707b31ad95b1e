/*
 * Grid adapter over the static images array of drawable ids, which the activities replace
 * wholesale. It keeps no copy, so its count and cells always follow the latest array assigned.
 */
package com.welvelix.Lgbtq;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter
{
    
    public static Integer[] images = new Integer[0];
    public static Integer[] realimages = new Integer[0];

    private Context context;

    public ImageAdapter(Context context)
    {
        this.context = context;
    }

    public int getCount()
    {
        return images.length;
    }

    public Object getItem(int position)
    {
        return images[position];
    }

    public long getItemId(int position)
    {
        return 0;
    }

    /**
     * Builds a new square ImageView on every call, each side half the screen width (a 1080 px wide
     * screen gives 540x540). The image is center-cropped with 10 px padding.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(images[position]);
        int px = context.getResources().getDisplayMetrics().widthPixels;
        imageView.setLayoutParams(new AbsListView.LayoutParams(px/2, px/2));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        imageView.setPadding(10, 10, 10, 10);

        return imageView;

    }

}
