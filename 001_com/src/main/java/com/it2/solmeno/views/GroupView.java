/*
 * Builds a vertical menu of icon buttons from parallel arrays of drawable and string ids, with one
 * TextView per icon and an Item list recording each icon's original index. A click runs
 * transEffect. When closed, it slides the views up into a labelled column; when open, it slides
 * them down onto the bottom slot and clears the labels. ItemChangedListner receives the clicked
 * Item's original index. The Item list order decides which icon each view shows, and after a close
 * with reselection on, the chosen Item moves last, so the unmoved bottom view shows it. The
 * isAnimationRunning and isClickable flags gate both clicks and closeGroupView.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GroupView extends RelativeLayout{
	
	public GroupView(Context context) {
		super(context);
		this.context = context;
	}

	public GroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

    /**
     * Each callback is passed this GroupView. itemChanged fires on every accepted click with the
     * Item's original index, and itemChangeStart and itemChangeEnd bracket each open (isClose
     * false) or close (isClose true) animation.
     */
    public interface ItemChangedListner {
        public void itemChanged(int index, View view);
        public void itemChangeStart(boolean isClose, View view);
        public void itemChangeEnd(boolean isClose, View view);
    }



    /**
     * Side in pixels of the square each view has while closed; it is also each view's height and
     * the unit of every slide distance.
     */
    private int width;
    /**
     * View width while open, which leaves room for the label.
     */
    private int width_with_text;
    private int padding_between_pic_text;
    private int gap;

    /**
     * Becomes true only when an open animation ends and false when a close ends, never at
     * animation start.
     */
    private boolean isOpen = false;
    private boolean isEnable = false;
    /**
     * When true, a finished close moves the clicked Item to the last display position via
     * setSelected.
     */
    private boolean isChangeCurSelectedAfterClick = false;

    /**
     * View i keeps Integer tag i for its whole life, so a tag is a display position, not an
     * original index.
     */
    private TextView[] imageViews = null;
    private int[] imageResource = null;
    private int[] textResource = null;
    /**
     * One animation per view except the last, which never moves. They are created lazily and then
     * reused, so width or gap changes after the first run do not alter the distances.
     */
    private Animation[] openAnimation = null;
    private Animation[] closeAnimation = null;

    /**
     * Position in indexlist of the last clicked view.
     */
    private int curIndex = 0;
    /**
     * Items in display order: entry j says which icon and label view j shows.
     */
    private ArrayList<Item> indexlist = new ArrayList<Item>();

    private ItemChangedListner listner;
    private Context context;

    private final int DURATION = 300;
    
    /**
     * Set by the start callback of the last animated view and cleared by its end callback; clicks
     * and closeGroupView are ignored in between.
     */
    private boolean isAnimationRunning = false;
    private boolean isClickable = true;

    View.OnClickListener listener  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	if(isAnimationRunning){
        		return;
        	}
        	
            if(!isClickable)
            {
            	return;
            }
        	
            // Because the tag is a position, curIndex indexes the current order. For example, with
            // order [1,2,0], clicking view 2 reports original index 0. itemChanged fires right
            // away, before the animation callbacks run.
            Integer i = (Integer) v.getTag();
            if(i != null ){
                curIndex = i;
                // Only starts the animations; reordering and the isOpen change happen in their end
                // callbacks.
                transEffect();
                if(curIndex >= 0 && curIndex < indexlist.size())
                {
                    Item item = indexlist.get(curIndex);
                    if(listner != null)
                    {
                        listner.itemChanged(item.index, GroupView.this);
                    }
                }
            }
        }
    };

    /**
     * Drops earlier views and Items and rebuilds them in original order. It needs imageResource
     * and imageViews already sized by setItemImageAndTextResources.
     */
    private void initWidgits() {
        width = getResources().getDimensionPixelSize(R.dimen.air_cnd_bt_width);
        width_with_text = getResources().getDimensionPixelSize(R.dimen.air_cnd_bt_with_text_width);

        padding_between_pic_text = getResources().getDimensionPixelSize(R.dimen.air_txt_image_padding);
        // The gap between rows reuses the icon-to-text padding, so changing that dimension also
        // changes row spacing and slide distances.
        gap = padding_between_pic_text;

        removeAllViews();
        indexlist.clear();

        for( int i = 0; i <  imageResource.length; i++) {
            imageViews[i] = new TextView(context);
            // Every view starts as an unmargined square, so all of them overlap until an animation
            // places them, with the last one added drawn on top.
            imageViews[i].setLayoutParams(new LayoutParams(width,width));

            imageViews[i].setCompoundDrawablePadding(padding_between_pic_text);
            imageViews[i].setCompoundDrawablesWithIntrinsicBounds(imageResource[i], 0, 0,0);
          

            imageViews[i].setOnClickListener(listener);

            imageViews[i].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            imageViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.zf.iosdialog.R.dimen.pt42));
            imageViews[i].setTextColor(getResources().getColor(R.color.title_color));

           
            addView(imageViews[i]);

            if(textResource != null) {
                // This keyed tag holds the label string and is separate from the plain Integer tag
                // set below.
                imageViews[i].setTag(R.id.type, context.getString(textResource[i]));
            }

            imageViews[i].setTag(i);

            // Without text ids each Item gets textId 0, which the open animation shows as an empty
            // label.
            indexlist.add((textResource != null)?new Item(i, imageResource[i], textResource[i]) :new Item(i, imageResource[i], 0));
        }
        isOpen = false;
    }


    /**
     * Positions at or past the list size are ignored. Example: for Items [2,0,1], selecting
     * position 0 removes 2, sorts the rest to [0,1] and appends 2, giving [0,1,2].
     */
    private void setSelected(int i){
        if(i >= indexlist.size() ) {
            return;
        }

        Item item = indexlist.get(i);

        Item item2 = new Item(item.index, item.resId, item.textId);

        // The selected item is moved to the end, the rest keep their original order
        indexlist.remove(i);
        MyComparator comparator = new MyComparator();
        Collections.sort(indexlist, comparator);

        indexlist.add(item2);

        // Only icons are repainted here; labels follow the new order the next time the group
        // opens.
        for(int j = 0; j < indexlist.size(); j++) {
        	imageViews[j].setCompoundDrawablesWithIntrinsicBounds(indexlist.get(j).resId, 0,0, 0);
        }
    }

    class Item {
        public int index;
        public int resId;
        public int textId;

        public Item(int i, int r, int s){
            this.index = i;
            this.resId = r ;
            this.textId = s;
        }
    }

    /**
     * Orders Items by ascending original index.
     */
    class MyComparator implements Comparator<Item> {

        @Override
        public int compare(Item lhs, Item rhs) {
            if(lhs.index < rhs.index ) {
                return -1;
            }else{
                return 1;
            }
        }
    }

    /**
     * Toggles between open and closed by animating every view except the last, and needs this view
     * to already have layout params. With a single item both loops run zero times, so nothing
     * moves and isOpen never changes.
     */
    private void transEffect() {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // The height fits a full column of n views plus n-1 gaps. For example, 3 views with width
        // 100 and gap 10 give 320 px.
        layoutParams.height = (imageViews.length)*width + (imageViews.length - 1)*gap;
        this.setLayoutParams(layoutParams);
        this.setGravity(Gravity.BOTTOM);
        if(isOpen) {
            for(int i = 0; i < imageResource.length -1; i++) {
                if(closeAnimation != null) {
                    if(closeAnimation[i] == null) {
                        // Slides view i down to the bottom slot by (width + gap) times its
                        // distance from the last view. With 3 views, width 100 and gap 10, view 0
                        // moves 220 px and view 1 moves 110 px.
                        closeAnimation[i] = new TranslateAnimation(0,0, 0, (width + gap)*(imageResource.length - 1 - i));
                        closeAnimation[i].setDuration(DURATION);
                        closeAnimation[i].setFillAfter(true);
                        // Only the last animated view (i = n-2) carries the listener, so start and
                        // end fire once per close. The listener is attached only when the
                        // animation is first created.
                        if(i == imageResource.length -2) {
                            closeAnimation[i].setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    for(int j = 0; j < imageViews.length; j++ ) {
                                        // Labels are cleared as soon as closing begins.
                                        imageViews[j].setText("");
									}
                                    isAnimationRunning = true;
                                    if(listner != null) {
                                        listner.itemChangeStart(true, GroupView.this);
                                    }
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    for (int j = 0; j < imageViews.length; j++) {
                                        // Fill-after only draws the moved views. Clearing the
                                        // animation and setting margins makes the final position
                                        // real for layout and touch.
                                        imageViews[j].clearAnimation();
                                        LayoutParams params = (LayoutParams)imageViews[j].getLayoutParams();
                                        // Every view gets the same top margin, the bottom slot
                                        // (220 px in the 3-view example), and shrinks back to an
                                        // icon-only square.
                                        params.topMargin = (imageViews.length - 1)*(width + gap);
                                        params.leftMargin = 0;
                                        params.width = width;
                                        params.height = width;
                                        imageViews[j].setLayoutParams(params);
									// While closed, only the last view, which is drawn on top,
									// keeps a click handler.
									if(j < imageViews.length -1)
									{
										imageViews[j].setOnClickListener(null);
									}
									}
                                    // Runs after the views are stacked, so the selected icon lands
                                    // on the last view.
                                    if(isChangeCurSelectedAfterClick) {
                                        setSelected(curIndex);
                                    }

                                    // Applies the enabled state here because setEnable skips the
                                    // views while the group is open.
                                    for (int j = 0; j < indexlist.size(); j++) {
                                        imageViews[j].setEnabled(isEnable);
                                    }
                                    isAnimationRunning = false;
                                    isOpen = false;
                                    if(listner != null) {
                                        listner.itemChangeEnd(true, GroupView.this);
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }
                    imageViews[i].startAnimation(closeAnimation[i]);

                }
            }
        } else{
            if(openAnimation != null) {
                for (int i = 0; i < imageResource.length - 1; i++) {
                    if (openAnimation[i] == null) {
                        // The negative distance lifts view i from the bottom slot to its own row,
                        // with view 0 travelling highest.
                        openAnimation[i] = new TranslateAnimation(0, 0, 0, -(width + gap) * (imageResource.length - 1 - i));

                        openAnimation[i].setDuration(DURATION);
                        openAnimation[i].setFillAfter(true);
                    }
                    // Unlike the close path, this listener is attached on every opening and
                    // replaces the previous one.
                    if (i == imageResource.length - 2) {
                        openAnimation[i].setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                isAnimationRunning = true;
                                if (listner != null) {
                                    listner.itemChangeStart(false, GroupView.this);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                for (int j = 0; j < imageViews.length; j++) {
                                    imageViews[j].clearAnimation();
                                    LayoutParams params = (LayoutParams) imageViews[j].getLayoutParams();
                                    // Row j is placed at j times (current width + gap). The width
                                    // is still the square size at this point, so the rows match
                                    // the slide distances.
                                    params.topMargin = j * (imageViews[j].getWidth() + gap);
                                    params.leftMargin = 0;
                                    params.width = width_with_text;
                                    params.height = width;
                                    imageViews[j].setLayoutParams(params);

                                    // Labels come from the reordered Items, so each row shows the
                                    // text for the icon it displays; textId 0 means no label.
                                    if(textResource != null) {
                                    	
                                    	if(indexlist.get(j).textId == 0){
                                    		imageViews[j].setText(""); 
                                    	}else{
                                    		imageViews[j].setText(indexlist.get(j).textId);
                                    	}
                                    }
                                    
                                    // Restores the handlers removed on close; the last view kept
                                    // its own from building.
                                    if(j < imageViews.length - 1)
                                    {
                                    	imageViews[j].setOnClickListener(listener);
                                    }
                                }
                                isOpen = true;
                                isAnimationRunning = false;
                                if (listner != null) {
                                    listner.itemChangeEnd(false, GroupView.this);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }


                    imageViews[i].startAnimation(openAnimation[i]);
                }
            }
        }
    }

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * While open, the value is only stored and takes effect when the next close finishes.
     */
    public void setEnable(boolean enable) {
        this.isEnable = enable;
        if(!isOpen) {
            for (int i = 0; i < indexlist.size(); i++) {
                imageViews[i].setEnabled(isEnable);
            }
        }
    }

    public boolean isChangeCurSelectedAfterClick() {
        return isChangeCurSelectedAfterClick;
    }


    public void setChangeCurSelectedAfterClick(boolean changeCurSelectedAfterClick) {
        this.isChangeCurSelectedAfterClick = changeCurSelectedAfterClick;
    }

    /**
     * Null or empty icon arrays are ignored. Otherwise this replaces every view, resets the order
     * to original and the state to closed, so call it before any method that touches the views.
     * texts, when given, needs at least as many entries as icons, and animation arrays are made
     * only for two or more icons.
     */
    public void setItemImageAndTextResources(int[] itemResources, int[] texts){
        if(itemResources == null || itemResources.length <= 0 ){
            return;
        }

        imageResource = itemResources;
        textResource = texts;

        imageViews = new TextView[itemResources.length];
        if(itemResources.length > 1) {
            openAnimation = new Animation[itemResources.length - 1];
            closeAnimation = new Animation[itemResources.length - 1];
        }

        initWidgits();
    }


    /**
     * Only swaps the array. Items keep the text ids captured at build time, and the open animation
     * checks this array only for null.
     */
    public void setTextResources(int[] texts) {
        if(texts == null || texts.length <= 0 ){
            return;
        }

        textResource = texts;
    }

    public void setOnItemChangeListner(ItemChangedListner listner){
        this.listner = listner;
    }

    /**
     * rid is an original index into the icon array. Its drawable id is matched against the Items,
     * and the first match's current position goes to setSelected, which repaints icons without any
     * animation or itemChanged.
     */
    public void setSelectedItem(int rid) {
        if(imageResource == null || imageResource.length <= 0 )
        {
            return;
        }
        if(rid >= imageResource.length || rid < 0)
        {
            return;
        }
        int resId = imageResource[rid];
        if(indexlist == null)
        {
            return;
        }
        for(int i = 0; i < indexlist.size(); i++) {
            Item item = indexlist.get(i);
            if(item.resId == resId) {
                setSelected(i);
                return;
            }
        }
    }
    
    /**
     * Starts a close only when the group is open, clickable and idle.
     */
    public void closeGroupView() 
    {
    	if(isOpen && isClickable && !isAnimationRunning) 
    	{
    		transEffect();
    	}
    }

	public boolean isOpen() {
		return isOpen;
	}

	@Override
	public boolean isClickable() {
		return isClickable;
	}

	/**
	 * Stores the flag in this class without calling super, so it gates clicks and closeGroupView
	 * while the View's own clickable state is left unchanged.
	 */
	@Override
	public void setClickable(boolean isClickable) {
		this.isClickable = isClickable;
	}
	
    
  
}
