package com.beltera.mcs.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.widgets.UserGuidePageIndicator;
import com.beltera.mcs.widgets.ViewPagerCustomDuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserGuideAfterLogin extends NavigationDrawerActivity
{
	ViewPagerCustomDuration pager;
	UserGuidePageIndicator pageIndicator;
	ArrayList<Integer> animationImages = new ArrayList<Integer>();
	int currentPage = 0;
	UserGuidePagerAdapter adapter;
	SharedPreferences preferences;
	
    @Override
	public void buildUserInterface()
    {
		LayoutInflater inflater = (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(4, "hd\u007fh}}Ubbkbndt`"));
		View mainContent = inflater.inflate(LayoutRes.layout_user_guide_after_login, null);
		setMainContent(mainContent);
				
		//Load User Images for Animation
		animationImages.clear();
		TypedArray imageIdsAnimation = getResources().obtainTypedArray(ArrayResourceIds.app_portfolio_userGuideAnimationImages_values);
		for(int i=0;i<imageIdsAnimation.length();i++)
		{
			int imageId = imageIdsAnimation.getResourceId(i,-1);
			if(imageId!=-1)
			{
				animationImages.add(imageIdsAnimation.getResourceId(i,-1));
			}
		}
		imageIdsAnimation.recycle();
		
		//Close
		TextView close = (TextView)findViewById(ViewIds.close);
		close.setOnClickListener(new View.OnClickListener() 
		{		
			public void onClick(View v) 
			{
				dismissGuide(v); 
			}
		});
		
		//ViewPager
		pager = (ViewPagerCustomDuration)findViewById(ViewIds.myViewPager);
		pageIndicator = (UserGuidePageIndicator)findViewById(ViewIds.page_indicator);
		adapter = new UserGuidePagerAdapter(this,animationImages);
		pager.setAdapter(adapter);
		pager.setScrollDurationFactor(2);
		
		//Indicator
		pageIndicator.setViewPager(pager);
		pageIndicator.setOnPageChangeListener(pageChangeListener);
		restoreCurrentPage();
	}
    
    //Restore the saved page position
    private void restoreCurrentPage()
    {
    	pageIndicator.updateIndicators();
    	pager.setCurrentItem(currentPage, false);
    }
    
    //User Dimissed guide 
    private void dismissGuide(View view)
    {
    	//Save Show State
    	preferences = getApplicationContext().getSharedPreferences(XorStringDecoder.decode("+!!-1=\"!13\t<=<*\u00043320gnww", 108), Context.MODE_PRIVATE);
		preferences.edit().putBoolean(preferences.getString(XorStringDecoder.decode("52'1-!", -64),"").trim()+XorStringDecoder.decode("Jcd}k}nuy{", 693), true).commit();
		
		//Done
		finish();
    }
    
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
	{
		@Override
		public void onPageSelected(int page) 
		{
			try
			{
				currentPage = page;
			}
			catch(UserGuideAfterLogin$ArrayOutOfBoundsException ex)
			{
				
			}
		}
		
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
		{
			
		}
		@Override
		public void onPageScrollStateChanged(int state)
		{
		
		}
	};
	
	 @Override
	    public void onBackPressed() 
	    {
		 	//Save Show State
	    	preferences = getApplicationContext().getSharedPreferences(IntKeyStringDecoder.decode(96, "'--!%)65-/\u0015 )(>\u0010??><3:##"), Context.MODE_PRIVATE);
	    	preferences.edit().putBoolean(preferences.getString(IntKeyStringDecoder.decode(78, ";<5#;7"),"").trim()+IntKeyStringDecoder.decode(1517, "\u0012;<5#5&=13"), true).commit();
	    	
	    	//Done
	    	super.onBackPressed();
	    }
	
	public class UserGuidePagerAdapter extends PagerAdapter
	{
		Context context;
		List<Integer> images;
		
		public UserGuidePagerAdapter(Context context,List<Integer> images)
		{
			this.context = context;
			this.images = images;
		}
		
		@Override
		public int getCount()
		{
			try
			{
				return images.size();
			}
			catch(UserGuideAfterLogin$ArrayOutOfBoundsException ex)
			{
				return 0;
			} 
		}

		@Override
		public boolean isViewFromObject(View view, Object object) 
		{
			return view==object;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) 
		{
			int resourceId = images.get(position);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(IntKeyStringDecoder.decode(109, "!/6?$&\f=;0;9-?)"));
			View view = inflater.inflate(LayoutRes.item_userguide_after_login, null);
			view.setTag(position);
			ImageView image = (ImageView)view.findViewById(ViewIds.image);
			if(resourceId!=-1)
			{
				//Set Resource
				image.setBackgroundResource(resourceId);
			}			
			
			container.addView(view, 0);
			
			//Pass object
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) 
		{
			try
			{
				container.removeView((View) object);
			}
			catch(UserGuideAfterLogin$ArrayOutOfBoundsException ex)
			{
				
			}
		}	
	}
	
	@Override
	public void onData(Map<String, Object> data) {

	}

	@Override
	public void requestData() {

	}

}
