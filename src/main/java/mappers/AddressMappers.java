package mappers;

import com.ellenia.direto.adapters.NearbyAddressAdapter;
import com.ellenia.direto.model.entity.Address;

import rx.functions.Func1;

/** Maps an address to its row in the nearby-address list. */
public final class AddressMappers {
  public static final Func1<Address, NearbyAddressAdapter.NearbyAddressItem> toNearbyAddress =
      NearbyAddressAdapter.NearbyAddress::new;

  private AddressMappers() {}
}
