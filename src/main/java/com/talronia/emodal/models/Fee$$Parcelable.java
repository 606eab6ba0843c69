/*
 * Moves a Fee across an Android Parcel, either on its own through writeToParcel and CREATOR or
 * nested inside a ContainerDetails record using the caller's IdentityCollection. After a leading
 * identity key, write and read handle FeeDescription, FeeCode, FeeAmount and ValidUntil in that
 * same order.
 */
package com.talronia.emodal.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Implementation for com.talronia.emodal.models.Fee.  Do not modify!
public class Fee$$Parcelable
    implements Parcelable, ParcelWrapper<com.talronia.emodal.models.Fee>
{

  private com.talronia.emodal.models.Fee fee;

  public Fee$$Parcelable(com.talronia.emodal.models.Fee fee) {
    this.fee = fee;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Fee$$Parcelable.write(fee, parcel, flags, new IdentityCollection());
  }

  /**
   * A Fee that appears twice in one Fees list under the same map is written in full only once. The
   * second occurrence is just its key, and read returns the same instance for it.
   */
  public static void write(com.talronia.emodal.models.Fee fee, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(fee);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap .put(fee));
      parcel.writeString(fee.FeeDescription);
      parcel.writeString(fee.FeeCode);
      parcel.writeString(fee.FeeAmount);
      parcel.writeSerializable(fee.ValidUntil);
    }
  }

  @Override
  public com.talronia.emodal.models.Fee getParcel() {
    return fee;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Fee$$Parcelable> CREATOR = new Parcelable.Creator<Fee$$Parcelable>() {
    @Override
    public Fee$$Parcelable createFromParcel(Parcel parcel) {
      return new Fee$$Parcelable(Fee$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Fee$$Parcelable[] newArray(int size) {
      return new Fee$$Parcelable[size];
    }
  };

  /**
   * Reserves a key and stores the empty Fee under it, then reads the fields and stores the Fee
   * under the key read from the parcel. A key still marked reserved aborts with
   * ParcelerRuntimeException.
   */
  public static com.talronia.emodal.models.Fee read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    com.talronia.emodal.models.Fee fee = new com.talronia.emodal.models.Fee();
    identityMap.put(reservation, fee);
    fee.FeeDescription = parcel.readString();
    fee.FeeCode = parcel.readString();
    fee.FeeAmount = parcel.readString();
    fee.ValidUntil = (Date) parcel.readSerializable();
    identityMap.put(identity, fee);
    return fee;
  }
}
