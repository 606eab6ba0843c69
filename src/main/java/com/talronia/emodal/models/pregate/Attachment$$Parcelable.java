/*
 * Lets an Attachment travel in an Android Parcel. write emits an identity key followed by twelve
 * values, and read takes the key and the same twelve values back in the same order. That order
 * follows neither the field declarations in Attachment nor any name order, so a new field must be
 * added at matching points in both methods. A shared IdentityCollection writes a repeated instance
 * as its key only and hands back the already built object when that key is read.
 */
package com.talronia.emodal.models.pregate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Attachment$$Parcelable
  implements Parcelable, ParcelWrapper<Attachment>
{
  /**
   * Android calls createFromParcel when rebuilding the wrapper; a new IdentityCollection per call
   * limits shared references to one read.
   */
  public static final Parcelable.Creator<Attachment$$Parcelable> CREATOR = new Parcelable.Creator<Attachment$$Parcelable>()
  {
    @Override
    public Attachment$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Attachment$$Parcelable(Attachment$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    @Override
    public Attachment$$Parcelable[] newArray(int size)
    {
      return new Attachment$$Parcelable[size];
    }
  };
  private Attachment attachment;
  
  public Attachment$$Parcelable(Attachment attachment)
  {
    this.attachment = attachment;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public Attachment getParcel()
  {
    return this.attachment;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each top-level write starts a fresh collection, so identity keys do not carry over between
    // parcels.
    write(this.attachment, parcel, flags, new IdentityCollection());
  }

  public static void write(Attachment attachment, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int key = identityMap.getKey(attachment);
    if (key != -1) {
      // already written: only the reference key is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(attachment));
      parcel.writeString(attachment.imgURL);
      parcel.writeString(attachment.imgCaption);
      parcel.writeString(attachment.currentApptId);
      parcel.writeString(attachment.ActionType);
      parcel.writeString(attachment.AttachmentName);
      parcel.writeString(attachment.UploadedAttachmentName);
      // moveIndex travels as an int, so its default of -1 survives the round trip.
      parcel.writeInt(attachment.moveIndex);
      parcel.writeString(attachment.AttachmentBase64);
      parcel.writeString(attachment.OldGateApptId);
      // Written as 1 or 0 and read back as true only for 1.
      parcel.writeInt(attachment.selected ? 1 : 0);
      parcel.writeString(attachment.Caption);
      parcel.writeString(attachment.Url);
    }
  }

  public static Attachment read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The reservation is registered before any field is read, which lets a loop back to this
    // object be detected instead of recursing.
    int reservation = identityMap.reserve();
    Attachment attachment = new Attachment();
    identityMap.put(reservation, attachment);
    attachment.imgURL = parcel.readString();
    attachment.imgCaption = parcel.readString();
    attachment.currentApptId = parcel.readString();
    attachment.ActionType = parcel.readString();
    attachment.AttachmentName = parcel.readString();
    attachment.UploadedAttachmentName = parcel.readString();
    attachment.moveIndex = parcel.readInt();
    attachment.AttachmentBase64 = parcel.readString();
    attachment.OldGateApptId = parcel.readString();
    attachment.selected = parcel.readInt() == 1;
    attachment.Caption = parcel.readString();
    attachment.Url = parcel.readString();
    identityMap.put(identity, attachment);
    return attachment;
  }
}
