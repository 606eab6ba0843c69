/*
 * Parcels a Move through the Parceler library. write sends its strings, ints and flags in one
 * fixed order, and the FieldMap, Attachment and AppError list items go through the static read and
 * write of their own wrappers. A single IdentityCollection is passed down to every nested call. An
 * object that appears more than once in the tree is therefore written in full once and then by
 * key, and comes back as one shared instance. read mirrors write step for step, so adding or
 * moving a field means changing both methods at the same point in the order.
 */
package com.talronia.emodal.models.pregate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Move$$Parcelable
  implements Parcelable, ParcelWrapper<Move>
{
  public static final Parcelable.Creator<Move$$Parcelable> CREATOR = new Parcelable.Creator<Move$$Parcelable>()
  {
    public Move$$Parcelable createFromParcel(Parcel parcel)
    {
      // A new identity table for each top-level parcel; the nested reads below reuse it.
      return new Move$$Parcelable(Move$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public Move$$Parcelable[] newArray(int size)
    {
      return new Move$$Parcelable[size];
    }
  };
  private Move move$$0;
  
  public Move$$Parcelable(Move move)
  {
    this.move$$0 = move;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public Move getParcel()
  {
    return this.move$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The same applies to writing: identity keys only mean something inside this one parcel.
    write(this.move$$0, parcel, flags, new IdentityCollection());
  }
  
  public static Move read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A key seen before returns the earlier instance, and a key that is only reserved means a move
    // is nested inside itself, so deserialization stops.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    // The move is reserved before its nested lists are read, so a nested item that points back to
    // it is caught by the reserved check instead of looping.
    int reservation = identityMap.reserve();
    Move move = new Move();
    identityMap.put(reservation, move);
    move.Chassis = parcel.readString();
    move.refNo = parcel.readString();
    move.containerNo = parcel.readString();
    move.SpeedGateStatus = parcel.readString();
    move.line = parcel.readString();
    // seal and attachment are raw lists sent through Java serialization, so their elements must be
    // serializable; they are separate from the typed arrayAttachment list read further down.
    move.seal = ((ArrayList)parcel.readSerializable());
    move.Certflg = parcel.readString();
    move.slot = parcel.readString();
    move.moveInd = parcel.readInt();
    move.attachment = ((ArrayList)parcel.readSerializable());
    // As with every list here, -1 marks null and any other count is followed by that many items,
    // so a null requiredField stays null and an empty one stays empty.
    int requiredFieldSize = parcel.readInt();
    ArrayList<String> requiredFieldList = null;
    if (requiredFieldSize >= 0)
    {
      requiredFieldList = new ArrayList<String>(requiredFieldSize);
      for (int index = 0; index < requiredFieldSize; index++) {
        requiredFieldList.add(parcel.readString());
      }
    }
    move.requiredField = requiredFieldList;
    int fieldMapSize = parcel.readInt();
    ArrayList<FieldMap> fieldMapList = null;
    if (fieldMapSize >= 0)
    {
      fieldMapList = new ArrayList<FieldMap>(fieldMapSize);
      for (int index = 0; index < fieldMapSize; index++) {
        // Passing the shared identityMap means two entries holding the same FieldMap object come
        // back as one object.
        fieldMapList.add(FieldMap$$Parcelable.read(parcel, identityMap));
      }
    }
    move.FieldMap = fieldMapList;
    move.ISO = parcel.readString();
    move.ownChasis = parcel.readString();
    move.appGateId = parcel.readString();
    move.sgPregate = parcel.readString();
    move.verifiedBy = parcel.readString();
    move.Varmass = parcel.readString();
    move.moveType = parcel.readString();
    int attachmentSize = parcel.readInt();
    ArrayList<Attachment> attachmentList = null;
    if (attachmentSize >= 0)
    {
      attachmentList = new ArrayList<Attachment>(attachmentSize);
      for (int index = 0; index < attachmentSize; index++) {
        attachmentList.add(Attachment$$Parcelable.read(parcel, identityMap));
      }
    }
    move.arrayAttachment = attachmentList;
    move.sgInd = parcel.readInt();
    move.UOM = parcel.readString();
    move.isTempSaved = parcel.readInt() == 1;
    move.szTpHt = parcel.readString();
    int errorsSize = parcel.readInt();
    ArrayList<AppError> errorList = null;
    if (errorsSize >= 0)
    {
      errorList = new ArrayList<AppError>(errorsSize);
      for (int index = 0; index < errorsSize; index++) {
        errorList.add(AppError$$Parcelable.read(parcel, identityMap));
      }
    }
    move.errors = errorList;
    move.COM_REF_SZTHT = parcel.readString();
    // The move is stored under its real key only after all of its fields are read.
    identityMap.put(identity, move);
    return move;
  }
  
  public static void write(Move move, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // If this move was already written earlier in the parcel, only its key is sent.
    int key = identityMap.getKey(move);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(identityMap.put(move));
    parcel.writeString(move.Chassis);
    parcel.writeString(move.refNo);
    parcel.writeString(move.containerNo);
    parcel.writeString(move.SpeedGateStatus);
    parcel.writeString(move.line);
    // Written with writeSerializable so that it lines up with the readSerializable call and
    // ArrayList cast in read.
    parcel.writeSerializable(move.seal);
    parcel.writeString(move.Certflg);
    parcel.writeString(move.slot);
    parcel.writeInt(move.moveInd);
    parcel.writeSerializable(move.attachment);
    if (move.requiredField == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(move.requiredField.size());
      for (String field : move.requiredField) {
        parcel.writeString(field);
      }
    }
    if (move.FieldMap == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(move.FieldMap.size());
      for (FieldMap fieldMap : move.FieldMap) {
        FieldMap$$Parcelable.write(fieldMap, parcel, flags, identityMap);
      }
    }
    parcel.writeString(move.ISO);
    parcel.writeString(move.ownChasis);
    parcel.writeString(move.appGateId);
    parcel.writeString(move.sgPregate);
    parcel.writeString(move.verifiedBy);
    parcel.writeString(move.Varmass);
    parcel.writeString(move.moveType);
    if (move.arrayAttachment == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(move.arrayAttachment.size());
      for (Attachment attachment : move.arrayAttachment) {
        Attachment$$Parcelable.write(attachment, parcel, flags, identityMap);
      }
    }
    parcel.writeInt(move.sgInd);
    parcel.writeString(move.UOM);
    // Sent as 1 or 0; read maps any value other than 1 to false.
    parcel.writeInt(move.isTempSaved ? 1 : 0);
    parcel.writeString(move.szTpHt);
    if (move.errors == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(move.errors.size());
      for (AppError error : move.errors) {
        AppError$$Parcelable.write(error, parcel, flags, identityMap);
      }
    }
    // The last field, and read also ends on it, so anything appended here must be read after
    // COM_REF_SZTHT as well.
    parcel.writeString(move.COM_REF_SZTHT);
  }
}
