/*
 * Shows an integer as a horizontal row of digit images preceded by a dot image. setNumber stores
 * the value and calls updateUI, which removes every child and adds the dot. It then splits the
 * number into decimal digits with splitInteger and adds one ImageView per digit, taking each image
 * from NUMBER_RES.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.R;

public class ImageNumberView extends LinearLayout {
    private Context mContext;
    private int mNumber;
    /**
     * The index equals the digit value, so the array must keep exactly ten entries in order from 0
     * to 9.
     */
    private static int[] NUMBER_RES = {
            R.drawable.img_table_number_0,
            R.drawable.img_table_number_1,
            R.drawable.img_table_number_2,
            R.drawable.img_table_number_3,
            R.drawable.img_table_number_4,
            R.drawable.img_table_number_5,
            R.drawable.img_table_number_6,
            R.drawable.img_table_number_7,
            R.drawable.img_table_number_8,
            R.drawable.img_table_number_9,
    };



    public ImageNumberView(Context context) {
        this(context, null);
    }

    public ImageNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mContext = context;
    }

    /**
     * 拆分整型
     * 例：12345 返回 [1, 2, 3, 4, 5]
     *     0 返回 [0]
     * @param number 整型数字
     * @return 整型数组
     */
    private int[] splitInteger(int number) {
        // The digit count comes from the decimal string length, so 305 gives 3.
        int d = String.valueOf(number).length();
        int[] r = new int[d];
        // Zero gets its own branch because the loop below would not run for it.
        if (number == 0) {
            r[0] = number;
            return r;
        }
        while (number > 0) {
            // Fills from the end: 305 yields 5, then 0, then 3, stored as [3, 0, 5].
            r[--d] = number % 10;
            number /= 10;
        }
        return r;
    }

    private void updateUI() {
        // Clearing first keeps repeated setNumber calls from appending onto the old digits.
        removeAllViews();
        addView(createImageView(R.drawable.img_table_number_dot));
        for (int number : splitInteger(mNumber)) {
            addView(createImageView(NUMBER_RES[number]));
        }
    }

    private ImageView createImageView(int res) {
        // Each image fills the row height and wraps its width, and adjustViewBounds lets that
        // width follow the image's aspect ratio.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);

        imageView.setImageResource(res);
        imageView.setLayoutParams(params);
        return imageView;
    }

    public void setNumber(int number) {
        this.mNumber = number;
        updateUI();
    }
}
