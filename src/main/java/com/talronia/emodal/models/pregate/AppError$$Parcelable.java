/*
 * Lets an AppError travel in an Android Parcel. write emits an identity key and then six fields,
 * and read consumes that key and the fields in the same order to rebuild the object. A shared
 * IdentityCollection turns a repeated instance into a bare key on writing and back into the same
 * object on reading. Fields are set directly, so read restores isTitle from the parcel instead of
 * going through setTitle.
 */
package com.talronia.emodal.models.pregate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppError$$Parcelable
implements Parcelable, ParcelWrapper<AppError>
{
  /**
   * Android finds this static field by name when unparcelling; each call starts a fresh
   * IdentityCollection, so shared references are resolved only within one read.
   */
  public static final Parcelable.Creator<AppError$$Parcelable> CREATOR = new Parcelable.Creator<AppError$$Parcelable>()
  {
    @Override
    public AppError$$Parcelable createFromParcel(Parcel parcel)
    {
      return new AppError$$Parcelable(AppError$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override
    public AppError$$Parcelable[] newArray(int size)
    {
      return new AppError$$Parcelable[size];
    }
  };
  private AppError appError;
  
  public AppError$$Parcelable(AppError appError)
  {
    this.appError = appError;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public AppError getParcel()
  {
    return this.appError;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.appError, parcel, flags, new IdentityCollection());
  }

  public static void write(AppError appError, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A key of -1 means this instance has not yet been written through this collection.
    int key = identityMap.getKey(appError);
    if (key != -1) {
      // already written: only the reference key is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(appError));
      parcel.writeString(appError.msgSvcd);
      parcel.writeString(appError.MsgDtl);
      // The boolean goes out as 1 or 0, and read treats only 1 as true; these six calls must stay
      // in the same order as the reads.
      parcel.writeInt(appError.isTitle ? 1 : 0);
      parcel.writeInt(appError.ErrSeverity);
      parcel.writeString(appError.message);
      parcel.writeString(appError.title);
    }
  }

  public static AppError read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an object whose fields are still being read.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    AppError appError = new AppError();
    identityMap.put(reservation, appError);
    appError.msgSvcd = parcel.readString();
    appError.MsgDtl = parcel.readString();
    appError.isTitle = parcel.readInt() == 1;
    appError.ErrSeverity = parcel.readInt();
    appError.message = parcel.readString();
    appError.title = parcel.readString();
    // Registering under the written key lets later references to that key return this same
    // instance.
    identityMap.put(identity, appError);
    return appError;
  }
}
