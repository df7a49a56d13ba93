package com.talvefen.android.ui.topic;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.dragphoto.widget.DragPhotoView;

import java.util.List;

/**
 * Full-screen viewer of the image URLs under "extra_value" (String[]), opened at index
 * "extra_key". "extra_mdoel" holds one ImageBean per image: the screen rectangle of its thumbnail,
 * which the photo grows from and shrinks back to. A tap, a click or a long enough drag closes it.
 */
public class ImageShowActivity extends BaseActivity {
    View contentView;
    ViewPager viewPager;
    String[] images;
    List<ImageBean> imageBeans;
    int currentIndex;
    DragPhotoView[] photoViews;
    /** Set once an exit has begun: the first move of a drag, a tap or a click. */
    boolean exitAnimating;
    /** Taps close the viewer until the exit animation runs. */
    boolean tapEnabled = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        images = getIntent().getStringArrayExtra("extra_value");
        imageBeans = getIntent().getParcelableArrayListExtra("extra_mdoel");
        currentIndex = getIntent().getIntExtra("extra_key", 0);
    }

    @Override
    protected void initView() {
        contentView = findViewById(R.id.contentView);
        viewPager = findViewById(R.id.viewPager);
        photoViews = new DragPhotoView[images.length];
        for (int i = 0; i < images.length; i++) {
            DragPhotoView photoView = new DragPhotoView(activity);
            ImageLoader.getInstance().loadImage(activity, photoView, images[i]);
            photoView.setPosition(i);
            photoView.setOnTapListener(new ImageTapListener(this));
            photoView.setOnExitListener(new ImageExitListener(this));
            photoView.setOnDragListener(new DragFinishListener(this));
            photoView.setOnClickListener(new ExitClickListener(this));
            photoView.setOnLongClickListener(new ImageLongClickListener(this, i));
            photoViews[i] = photoView;
        }
        viewPager.setAdapter(new ImagePagerAdapter(this));
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }
        });
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageEnterAnimator(this));
    }

    void exitWithAnimation() {
        if (tapEnabled) {
            onPhotoTap(false);
        }
    }

    void onPhotoTap(boolean dragged) {
        startExitAnimation(dragged);
    }

    /**
     * A dragged photo follows the finger, and its exit listener finishes the exit; any other one
     * shrinks back from where it is now.
     */
    void startExitAnimation(boolean dragged) {
        exitAnimating = true;
        if (!dragged) {
            DragPhotoView view = photoViews[currentIndex];
            performExitAnimation(view, view.getTranslationX(), view.getTranslationY(),
                    view.getWidth() * view.getScaleX(), view.getHeight() * view.getScaleY());
        }
    }

    /**
     * Moves the photo from its offset (translateX, translateY) at size width x height onto its
     * thumbnail's rectangle, then closes the screen.
     */
    void performExitAnimation(DragPhotoView view, float translateX, float translateY, float width, float height) {
        tapEnabled = false;
        ImageBean bean = imageBeans.get(currentIndex);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The centre the view has with no translation.
        float centerX = location[0] - translateX + width / 2;
        float centerY = location[1] - translateY + height / 2;
        view.animate()
                .translationX(bean.left + bean.width / 2f - centerX)
                .translationY(bean.top + bean.height / 2f - centerY)
                .scaleX(bean.width / (float) view.getWidth())
                .scaleY(bean.height / (float) view.getHeight())
                .setDuration(300)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        overridePendingTransition(0, 0);
                    }
                })
                .start();
    }

    /**
     * The screen rectangle of one thumbnail, in pixels.
     */
    public static class ImageBean implements Parcelable {
        public static final Creator<ImageBean> CREATOR = new ImageBeanCreator();

        public int left;
        public int top;
        public int width;
        public int height;

        public ImageBean(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }

        ImageBean(Parcel in) {
            left = in.readInt();
            top = in.readInt();
            width = in.readInt();
            height = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(left);
            dest.writeInt(top);
            dest.writeInt(width);
            dest.writeInt(height);
        }
    }
}
