/*
 * Moves a ContainerDetails across an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write or read. Those pass the same map on to the
 * Fee and Terminal helpers, so an object met twice in one parcel is written once and later
 * referred to by its integer key. The Parcel carries no field names, so write and read must visit
 * the fields in exactly the same order and encoding. Adding, removing or reordering a field on
 * only one side shifts every later value.
 */
package com.talronia.emodal.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Implementation for com.talronia.emodal.models.ContainerDetails.  Do not modify!
public class ContainerDetails$$Parcelable
    implements Parcelable, ParcelWrapper<com.talronia.emodal.models.ContainerDetails>
{

  private com.talronia.emodal.models.ContainerDetails containerDetails;

  public ContainerDetails$$Parcelable(com.talronia.emodal.models.ContainerDetails containerDetails) {
    this.containerDetails = containerDetails;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ContainerDetails$$Parcelable.write(containerDetails, parcel, flags, new IdentityCollection());
  }

  /**
   * Every record starts with an identity key. If getKey finds the object, it was already written
   * under this map, so only that key is written. Otherwise the new key from put comes first,
   * followed by every field. For example, if the same ContainerDetails reaches write twice with
   * one map, the second call writes only the key that the first call got.
   */
  public static void write(com.talronia.emodal.models.ContainerDetails details, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(details);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap .put(details));
      // Booleans go out as 1 or 0, and read turns them back with ==1.
      parcel.writeInt(details.HasFreightHold ? 1: 0);
      parcel.writeInt(details.HasHolds ? 1: 0);
      parcel.writeString(details.AvailableStatus);
      parcel.writeString(details.WeightUnit);
      parcel.writeString(details.LloydsNumber);
      parcel.writeInt(details.OnWatchlist ? 1: 0);
      parcel.writeInt(details.Reefer ? 1: 0);
      // Dates travel as Java-serialized objects and are cast back to Date in read; a null Date
      // comes back as null.
      parcel.writeSerializable(details.LastFreeDayDtTm);
      parcel.writeInt(details.Hazmat ? 1: 0);
      parcel.writeString(details.TruckingCompanySCAC);
      parcel.writeString(details.TerminalCode);
      parcel.writeString(details.ContainerSize);
      parcel.writeString(details.Carrier);
      parcel.writeString(details.SSLine);
      parcel.writeString(details.PierPass);
      parcel.writeString(details.ContainerNumber);
      parcel.writeSerializable(details.MostRecentActivityDtTm);
      parcel.writeString(details.ContainerType);
      parcel.writeSerializable(details.AddedDtTm);
      parcel.writeString(details.FeeTotal);
      // The length doubles as the null marker: -1 means no list, otherwise the count precedes that
      // many Fee records. A list of 2 writes 2 and then two Fee records. An empty list writes 0
      // and reads back as an empty list, not null.
      if (details.Fees == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(details.Fees.size());
        for (com.talronia.emodal.models.Fee fee : details.Fees) {
          Fee$$Parcelable.write(fee, parcel, flags, identityMap);
        }
      }
      parcel.writeString(details.YardLocation);
      // The Terminal record sits between YardLocation and Weight and shares identityMap, so a
      // Terminal already written under this map becomes a bare key.
      Terminal$$Parcelable.write(details.Terminal, parcel, flags, identityMap);
      parcel.writeString(details.Weight);
      parcel.writeString(details.VesselName);
      parcel.writeString(details.ISOCode);
      parcel.writeString(details.YardStatus);
      parcel.writeString(details.LoadEmpty);
      parcel.writeInt(details.HasDrayHold ? 1: 0);
      parcel.writeSerializable(details.TerminalUpdateDtTm);
      parcel.writeInt(details.HasCustomsHold ? 1: 0);
      parcel.writeInt(details.HasUSDAHold ? 1: 0);
      parcel.writeString(details.VoyageCode);
      parcel.writeInt(details.HasFees ? 1: 0);
      parcel.writeInt(details.OverDimension ? 1: 0);
    }
  }

  @Override
  public com.talronia.emodal.models.ContainerDetails getParcel() {
    return containerDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ContainerDetails$$Parcelable> CREATOR = new Parcelable.Creator<ContainerDetails$$Parcelable>() {
    @Override
    public ContainerDetails$$Parcelable createFromParcel(Parcel parcel) {
      // The new IdentityCollection here matches the fresh map writeToParcel used, so keys from one
      // parcel never resolve against another.
      return new ContainerDetails$$Parcelable(ContainerDetails$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ContainerDetails$$Parcelable[] newArray(int size) {
      return new ContainerDetails$$Parcelable[size];
    }
  };

  /**
   * Rebuilds a ContainerDetails in the order write used. A key already in the map returns the
   * earlier instance, but a key still marked reserved stops the read with
   * ParcelerRuntimeException.
   */
  public static com.talronia.emodal.models.ContainerDetails read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The empty instance is stored under the reservation before any field is read. Later lookups
    // of this key during the nested Fee and Terminal reads therefore get this same object.
    int reservation = identityMap.reserve();
    com.talronia.emodal.models.ContainerDetails details = new com.talronia.emodal.models.ContainerDetails();
    identityMap.put(reservation, details);
    details.HasFreightHold = parcel.readInt()==1;
    details.HasHolds = parcel.readInt()==1;
    details.AvailableStatus = parcel.readString();
    details.WeightUnit = parcel.readString();
    details.LloydsNumber = parcel.readString();
    details.OnWatchlist = parcel.readInt()==1;
    details.Reefer = parcel.readInt()==1;
    details.LastFreeDayDtTm = (Date) parcel.readSerializable();
    details.Hazmat = parcel.readInt()==1;
    details.TruckingCompanySCAC = parcel.readString();
    details.TerminalCode = parcel.readString();
    details.ContainerSize = parcel.readString();
    details.Carrier = parcel.readString();
    details.SSLine = parcel.readString();
    details.PierPass = parcel.readString();
    details.ContainerNumber = parcel.readString();
    details.MostRecentActivityDtTm = (Date) parcel.readSerializable();
    details.ContainerType = parcel.readString();
    details.AddedDtTm = (Date) parcel.readSerializable();
    details.FeeTotal = parcel.readString();
    // Mirrors the -1 marker from write: a negative size gives a null Fees list, otherwise an
    // ArrayList presized to size.
    int size = parcel.readInt();
    ArrayList<com.talronia.emodal.models.Fee> list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<com.talronia.emodal.models.Fee>(size);
      for (int i = 0; i < size; i++) {
        list .add(Fee$$Parcelable.read(parcel, identityMap));
      }
    }
    details.Fees = list;
    details.YardLocation = parcel.readString();
    details.Terminal = Terminal$$Parcelable.read(parcel, identityMap);
    details.Weight = parcel.readString();
    details.VesselName = parcel.readString();
    details.ISOCode = parcel.readString();
    details.YardStatus = parcel.readString();
    details.LoadEmpty = parcel.readString();
    details.HasDrayHold = parcel.readInt()==1;
    details.TerminalUpdateDtTm = (Date) parcel.readSerializable();
    details.HasCustomsHold = parcel.readInt()==1;
    details.HasUSDAHold = parcel.readInt()==1;
    details.VoyageCode = parcel.readString();
    details.HasFees = parcel.readInt()==1;
    details.OverDimension = parcel.readInt()==1;
    identityMap.put(identity, details);
    return details;
  }
}
