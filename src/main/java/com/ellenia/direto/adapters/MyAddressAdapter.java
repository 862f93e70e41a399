/*
 * Feeds a RecyclerView from the items list, where each entry's getItemType picks its row. Type 0
 * is an address row whose holder also receives the owning MyAddressesFragment, type 2 is a header,
 * and any other type is a loading row. Count, view type and binding all read items by position, so
 * any code that edits that list must send the matching notify calls. Binding casts every holder to
 * BaseViewHolder and passes it the item at that position.
 */
package com.ellenia.direto.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.fragments.MyAddressesFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.GenericLoadingViewHolder;
import com.ellenia.direto.holders.MyAddressHeaderViewHolder;
import com.ellenia.direto.holders.MyAddressViewHolder;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.theReefLoungeBurger.R;


import java.util.ArrayList;
import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter {
  public MyAddressesFragment fragment;
  
  /**
   * A header marker built once in the constructor. It carries no data, so this one instance can
   * stand for the header row wherever it is placed in items.
   */
  public MyAddressHeader headerItem;
  
  /**
   * A loading marker built once in the constructor; like the header, it carries no data.
   */
  public MyAddressLoading loadingItem;
  
  /**
   * Public and empty at first. Index order here is display order, and getItemCount stays zero
   * until entries are added.
   */
  public List<MyAddressItem> items = new ArrayList<>();
  
  public MyAddressAdapter(MyAddressesFragment fragment) {
    this.headerItem = new MyAddressHeader();
    this.loadingItem = new MyAddressLoading();
    this.fragment = fragment;
  }
  
  @Override
  public int getItemCount() {
    return this.items.size();
  }
  
  @Override
  public int getItemViewType(int position) {
    // An index outside items throws IndexOutOfBoundsException from the list.
    return this.items.get(position).getItemType();
  }
  
  /**
   * Each holder is cast to BaseViewHolder, so every holder that onCreateViewHolder returns must
   * extend it.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder)holder).bind(this.items.get(position));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 0 gets the address layout and a holder that also keeps the fragment.
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address, parent, false);
      return new MyAddressViewHolder(view, this.fragment);
    } 
    if (viewType == 2) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address_header, parent, false);
      return new MyAddressHeaderViewHolder(view);
    } 
    // Any type other than 0 or 2 reaches this branch, including 1 from MyAddressLoading.
    View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
    return new GenericLoadingViewHolder<>(loadingView);
  }
  
  /**
   * Each row kind reports a fixed type constant, and these constants must match the branches in
   * onCreateViewHolder.
   */
  public interface MyAddressItem {
    int getItemType();
  }
  
  /**
   * Address row data holding the address plus title and subtitle strings; no constructor sets
   * them.
   */
  public static class MyAddress implements MyAddressItem {
    public Address address;
    
    public String subtitle;
    
    public String title;
    
    @Override
    public int getItemType() {
      return 0;
    }
  }
  
  public static class MyAddressHeader implements MyAddressItem {
    @Override
    public int getItemType() {
      return 2;
    }
  }
  
  public static class MyAddressLoading implements MyAddressItem {
    @Override
    public int getItemType() {
      return 1;
    }
  }
}
