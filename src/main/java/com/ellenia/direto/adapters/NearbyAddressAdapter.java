/*
 * Shows one header row followed by nearby-address rows in a RecyclerView. setAddresses rebuilds
 * items: it clears the list, puts the single header at position 0, then converts each Address into
 * a row through an Rx chain that runs synchronously and blocks until it has the collected list.
 * Type 0 rows use the address layout, and their holder also receives the MyLocationFragment. Every
 * other type, in practice 1 from the header, becomes a header row.
 */
package com.ellenia.direto.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.fragments.MyLocationFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.NearbyAddressHeaderViewHolder;
import com.ellenia.direto.holders.NearbyAddressViewHolder;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.theReefLoungeBurger.R;


import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.operators.OnSubscribeFromIterable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorToObservableList;
import rx.observables.BlockingObservable;

public class NearbyAddressAdapter extends RecyclerView.Adapter {
  public MyLocationFragment fragment;
  
  /**
   * A header instance that is reused: setAddresses inserts this same object at position 0 on every
   * call.
   */
  public NearbyAddressHeader headerItem;
  
  /**
   * Display order: after setAddresses, the header is at index 0 and the mapped addresses follow in
   * input order.
   */
  public List<NearbyAddressItem> items = new ArrayList<>();
  
  public NearbyAddressAdapter(MyLocationFragment fragment) {
    this.headerItem = new NearbyAddressHeader();
    this.fragment = fragment;
  }
  
  @Override
  public int getItemCount() {
    return this.items.size();
  }
  
  @Override
  public int getItemViewType(int position) {
    return this.items.get(position).getItemType();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder)holder).bind(this.items.get(position));
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Only type 0 is checked, so any other value, not just 1, gets the header layout.
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address, parent, false);
      return new NearbyAddressViewHolder(view, this.fragment);
    } 
    View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_address_header, parent, false);
    return new NearbyAddressHeaderViewHolder(headerView);
  }
  
  // Replaces the list with the header followed by the given addresses.
  public void setAddresses(List<Address> addresses) {
    // The size is read before clearing so the removal notice covers every old row; for example, 4
    // old rows give a removal at positions 0 to 3.
    int oldSize = this.items.size();
    this.items.clear();
    notifyItemRangeRemoved(0, oldSize);
    // The header goes in first and is announced at position 0, so the addresses start at position
    // 1.
    this.items.add(this.headerItem);
    notifyItemInserted(0);
    List<NearbyAddressItem> list = this.items;
    // The chain emits each address, maps it with AddressMappers.toNearbyAddress and collects the
    // results into one list, then toBlocking waits for that list. firstOrDefault returns the empty
    // list given here if nothing is emitted.
    Observable observable = Observable.create(new OnSubscribeFromIterable<>(addresses));
    observable = observable.map(mappers.AddressMappers.toNearbyAddress);
    OperatorToObservableList operatorToObservableList = OperatorToObservableList.instance();
    observable = observable.lift(operatorToObservableList);
    BlockingObservable blockingObservable = observable.toBlocking();
    list.addAll((List) blockingObservable.firstOrDefault(new ArrayList<>()));
    // Insertion starts after the header and counts the input addresses. With 3 addresses the list
    // ends with 4 rows at positions 0 to 3, and an empty input inserts nothing after the header.
    notifyItemRangeInserted(1, addresses.size());
  }
  
  /**
   * Row data wrapping one Address; its type 0 selects the address holder.
   */
  public static class NearbyAddress implements NearbyAddressItem {
    public Address address;
    
    public NearbyAddress(Address address) {
      this.address = address;
    }
    
    @Override
    public int getItemType() {
      return 0;
    }
  }
  
  public interface NearbyAddressItem {
    int getItemType();
  }
  
  /**
   * Type 1 is the only other value this adapter produces, and onCreateViewHolder's fall-through
   * branch turns it into the header holder.
   */
  public static class NearbyAddressHeader implements NearbyAddressItem {
    @Override
    public int getItemType() {
      return 1;
    }
  }
}
