/*
 * Moves a Terminal across an Android Parcel as a leading identity key followed by four strings:
 * TerminalCode, TerminalName, Latitute and Longitude. Write and read must keep these in the same
 * order. Standalone use goes through writeToParcel and CREATOR with a fresh IdentityCollection.
 * Inside a ContainerDetails record the caller's map is shared, so a Terminal met again under that
 * map is written as its key only.
 */
package com.talronia.emodal.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Implementation for com.talronia.emodal.models.Terminal.  Do not modify!
public class Terminal$$Parcelable
    implements Parcelable, ParcelWrapper<com.talronia.emodal.models.Terminal>
{

  private com.talronia.emodal.models.Terminal terminal;

  public Terminal$$Parcelable(com.talronia.emodal.models.Terminal terminal) {
    this.terminal = terminal;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Terminal$$Parcelable.write(terminal, parcel, flags, new IdentityCollection());
  }

  public static void write(com.talronia.emodal.models.Terminal terminal, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(terminal);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap .put(terminal));
      parcel.writeString(terminal.TerminalCode);
      parcel.writeString(terminal.TerminalName);
      // Latitute and Longitude stay strings through the parcel; nothing here converts them to
      // numbers.
      parcel.writeString(terminal.Latitute);
      parcel.writeString(terminal.Longitude);
    }
  }

  @Override
  public com.talronia.emodal.models.Terminal getParcel() {
    return terminal;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Terminal$$Parcelable> CREATOR = new Parcelable.Creator<Terminal$$Parcelable>() {
    @Override
    public Terminal$$Parcelable createFromParcel(Parcel parcel) {
      return new Terminal$$Parcelable(Terminal$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Terminal$$Parcelable[] newArray(int size) {
      return new Terminal$$Parcelable[size];
    }
  };

  /**
   * Returns an instance already seen under this key and rejects a key still marked reserved.
   * Otherwise it builds a new Terminal, registering it under its reservation before the fields are
   * read and under its key afterwards.
   */
  public static com.talronia.emodal.models.Terminal read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    com.talronia.emodal.models.Terminal terminal = new com.talronia.emodal.models.Terminal();
    identityMap.put(reservation, terminal);
    terminal.TerminalCode = parcel.readString();
    terminal.TerminalName = parcel.readString();
    terminal.Latitute = parcel.readString();
    terminal.Longitude = parcel.readString();
    identityMap.put(identity, terminal);
    return terminal;
  }
}
