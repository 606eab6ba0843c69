/*
 * Converts a FieldMap to and from an Android Parcel through the Parceler library. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and pass it to the static write and read
 * methods. Move$$Parcelable calls those same static methods with its own shared collection when a
 * move carries field maps. write emits an identity key followed by the fields in a fixed order,
 * and read must take them back in exactly that order.
 */
package com.talronia.emodal.models.pregate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FieldMap$$Parcelable
  implements Parcelable, ParcelWrapper<FieldMap>
{
  public static final Parcelable.Creator<FieldMap$$Parcelable> CREATOR = new Parcelable.Creator<FieldMap$$Parcelable>()
  {
    public FieldMap$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level unparcel gets a new identity table, so shared objects are only tracked
      // within this one parcel.
      return new FieldMap$$Parcelable(FieldMap$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public FieldMap$$Parcelable[] newArray(int size)
    {
      return new FieldMap$$Parcelable[size];
    }
  };
  /**
   * The wrapped instance, which getParcel returns as is.
   */
  private FieldMap fieldMap$$0;
  
  public FieldMap$$Parcelable(FieldMap fieldMap)
  {
    this.fieldMap$$0 = fieldMap;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public FieldMap getParcel()
  {
    return this.fieldMap$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.fieldMap$$0, parcel, flags, new IdentityCollection());
  }
  
  public static FieldMap read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A key already in the table means this object appeared earlier in the same parcel, and write
    // sent only its key the second time, so the earlier instance is returned instead of reading
    // fields.
    if (identityMap.containsKey(identity))
    {
      // A key that is reserved but not yet filled means an object refers back to itself while it
      // is still being built, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The reservation goes into the table before any field is read, and the real key is stored
    // only at the end.
    int reservation = identityMap.reserve();
    FieldMap fieldMap = new FieldMap();
    identityMap.put(reservation, fieldMap);
    fieldMap.isRequired = parcel.readInt() == 1;
    fieldMap.fieldNm = parcel.readString();
    fieldMap.rawType = parcel.readString();
    fieldMap.isEditable = parcel.readInt() == 1;
    // A size of -1 stands for a null list and 0 for an empty one, so the two stay distinct after a
    // round trip; for example, ["A","B"] arrives as 2, "A", "B".
    int dataSize = parcel.readInt();
    ArrayList<String> dataList = null;
    if (dataSize >= 0)
    {
      dataList = new ArrayList<String>(dataSize);
      for (int index = 0; index < dataSize; index++) {
        dataList.add(parcel.readString());
      }
    }
    fieldMap.data = dataList;
    fieldMap.minlen = parcel.readInt();
    fieldMap.caption = parcel.readString();
    fieldMap.fieldJsonObject = parcel.readString();
    fieldMap.rawInputType = parcel.readString();
    fieldMap.value = parcel.readString();
    fieldMap.maxlen = parcel.readInt();
    identityMap.put(identity, fieldMap);
    return fieldMap;
  }
  
  public static void write(FieldMap fieldMap, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int key = identityMap.getKey(fieldMap);
    // -1 means this instance is not in the table yet; any other value is the key from an earlier
    // write in this parcel, and sending just that key lets read return the shared instance.
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(identityMap.put(fieldMap));
    // Booleans travel as 1 or 0, and read treats only 1 as true.
    parcel.writeInt(fieldMap.isRequired ? 1 : 0);
    parcel.writeString(fieldMap.fieldNm);
    parcel.writeString(fieldMap.rawType);
    parcel.writeInt(fieldMap.isEditable ? 1 : 0);
    if (fieldMap.data == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(fieldMap.data.size());
      for (String item : fieldMap.data) {
        parcel.writeString(item);
      }
    }
    parcel.writeInt(fieldMap.minlen);
    parcel.writeString(fieldMap.caption);
    parcel.writeString(fieldMap.fieldJsonObject);
    parcel.writeString(fieldMap.rawInputType);
    parcel.writeString(fieldMap.value);
    parcel.writeInt(fieldMap.maxlen);
  }
}
