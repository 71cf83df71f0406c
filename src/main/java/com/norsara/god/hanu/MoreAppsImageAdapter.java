/*
 * Fills each row of an adapter-backed list or grid with an app name from the given array and, when
 * that name exactly matches one of the listed titles, its icon. getCount sets how many rows are
 * asked for. getView inflates more_apps_row only when no recycled view is passed in, and stores
 * the row's label and image in a ViewHolder kept as the view's tag, so reused rows skip the view
 * lookups. The inflater is static and every constructor call replaces it, so all instances use the
 * context of the most recent one.
 */
package com.norsara.god.hanu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MoreAppsImageAdapter extends BaseAdapter{

	private final String[] appnames;
	/**
	 * Static and overwritten by each constructor, so it is shared by every instance of the
	 * adapter.
	 */
	private static LayoutInflater inflater=null;
	
	public MoreAppsImageAdapter(Context main_screen, String[] app_names_thumbs) {
		appnames = app_names_thumbs;
		inflater = (LayoutInflater) main_screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return appnames.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids stay meaningful only while the name array is
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
	    ViewHolder holder;
	    // A null convertView means nothing can be reused, so the row is built and its children are
	    // looked up once; otherwise the cached holder from the tag is used.
	    if(convertView==null){
	    	vi = inflater.inflate(R.layout.more_apps_row, parent,false);
	    	holder=new ViewHolder();
	    	holder.heading_txt_view=(TextView)vi.findViewById(R.id.grid_item_label);
	    	holder.icon_image_view=(ImageView)vi.findViewById(R.id.grid_item_image);
	    	vi.setTag(holder);
	    }
	    else
	        holder=(ViewHolder)vi.getTag();
	      
	    holder.heading_txt_view.setText(appnames[position]);
	    String app_name = appnames[position];
	    // Matching is exact and case-sensitive; a name matching none of these titles sets no
	    // image, leaving the ImageView as it already is.
	    if(app_name.equals("Kids One English Learn abc"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_kidsone);
	    else if(app_name.equals("BodyParts for Kids"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_body_parts);
	    else if(app_name.equals("Traffic Signs for Learners"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_traffic);
	    else if(app_name.equals("Kids Rhyme Baa baa black sheep"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_kidsrhymes);
	    else if(app_name.equals("Animals and Babies for Kids"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_animals_babies);
	    else if(app_name.equals("Kavya Sri child singer"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_meghana);
	    else if(app_name.equals("Fun Whistle"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_whistle);
	    else if(app_name.equals("Diwali Light 2012"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_diwali);
	    else if(app_name.equals("You are here"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_u_r_here);
	    else if(app_name.equals("Sports names for kids"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_sports_games);
	    else if(app_name.equals("Tollywood Heroins"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_tollywood_heroins);
	    else if(app_name.equals("LondonGames2012"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_olympics);
	    else if(app_name.equals("Movie Posters Telugu"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_tel_mov_pos);
	    else if(app_name.equals("EMI Calculator"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_emi);
	    else if(app_name.equals("Discount Calculator"))
	    	holder.icon_image_view.setImageResource(R.drawable.icon_discount);
	    return vi;
	}
	/**
	 * Holds the row's two child views so getView can reach them through the tag without calling
	 * findViewById again.
	 */
	public static class ViewHolder{
		public TextView heading_txt_view;
		public ImageView icon_image_view;
	}
}
