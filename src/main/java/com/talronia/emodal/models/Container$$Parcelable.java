/*
 * Wraps a Container so it can be written to and read back from an Android Parcel. Parceler's
 * IdentityCollection tracks each instance already handled in one pass: the first time a container
 * appears, its key and twelve fields are written, and a repeat writes only the key. read consumes
 * exactly the order write produces, so the two field lists must stay in step. CREATOR rebuilds the
 * wrapper through read with a fresh collection.
 */
package com.talronia.emodal.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Container$$Parcelable
        implements Parcelable, ParcelWrapper<com.talronia.emodal.models.Container> {

    public static final Creator<Container$$Parcelable> CREATOR = new Creator<Container$$Parcelable>() {


        @Override
        public Container$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level parcel keeps identity keys scoped to that one
            // parcel.
            return new Container$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Container$$Parcelable[] newArray(int size) {
            return new Container$$Parcelable[size];
        }
    };

    private com.talronia.emodal.models.Container container$$0;

    public Container$$Parcelable(com.talronia.emodal.models.Container container$$2) {
        container$$0 = container$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(container$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.talronia.emodal.models.Container
                                     container, Parcel parcel, int flags, IdentityCollection identityCollection) {

        // -1 means this instance has not been written yet in this pass.
        int identity = identityCollection.getKey(container);

        if (identity != -1) {

            // Repeat occurrence: only the key goes out, and read returns the instance it built the
            // first time.
            parcel.writeInt(identity);

        } else {

            // put assigns the next key, which is written before the fields so the reader can
            // register the object first.
            parcel.writeInt(identityCollection.put(container));
            parcel.writeString(container.ISOCode);
            // Booleans go out as 1 or 0 ints; read treats only 1 as true.
            parcel.writeInt(container.HasHolds ? 1 : 0);
            parcel.writeString(container.TruckingCompanySCAC);
            // Dates use writeSerializable, which also accepts a null value.
            parcel.writeSerializable(container.TerminalUpdateDtTm);
            parcel.writeString(container.TerminalCode);
            parcel.writeString(container.ContainerNumber);
            parcel.writeString(container.AvailableStatus);
            parcel.writeString(container.ContainerType);
            parcel.writeString(container.ContainerSize);
            parcel.writeSerializable(container.AddedDtTm);
            parcel.writeInt(container.OnWatchlist ? 1 : 0);
            parcel.writeInt(container.HasFees ? 1 : 0);

        }

    }

    @Override
    public com.talronia.emodal.models.Container getParcel() {
        return container$$0;
    }

    public static com.talronia.emodal.models.Container read(Parcel parcel,
                                                                    IdentityCollection identityCollection) {

        int identity = parcel.readInt();

        // A known key means the instance was either fully built earlier or is still being built.
        if (identityCollection.containsKey(identity)) {

            // A reserved key that is not yet filled means the object refers to itself while being
            // built, and reading stops with an exception.
            if (identityCollection.isReserved(identity)) {

                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");

            }

            return identityCollection.get(identity);

        } else {

            // Reserves a slot and stores the new object under it before reading fields, so any
            // nested reference to it can resolve.
            int key = identityCollection.reserve();

            com.talronia.emodal.models.Container c = new com.talronia.emodal.models.Container();
            identityCollection.put(key, c);

            // Must mirror write exactly: ISOCode, HasHolds, TruckingCompanySCAC,
            // TerminalUpdateDtTm, and so on; a mismatch shifts values into the wrong fields
            // without any error.
            c.ISOCode = parcel.readString();
            c.HasHolds = parcel.readInt() == 1;
            c.TruckingCompanySCAC = parcel.readString();
            c.TerminalUpdateDtTm = ((java.util.Date) parcel.readSerializable());
            c.TerminalCode = parcel.readString();
            c.ContainerNumber = parcel.readString();
            c.AvailableStatus = parcel.readString();
            c.ContainerType = parcel.readString();
            c.ContainerSize = parcel.readString();
            c.AddedDtTm = ((java.util.Date) parcel.readSerializable());
            c.OnWatchlist = parcel.readInt() == 1;
            c.HasFees = parcel.readInt() == 1;

            // Registers the object under the key the writer sent, so later back-references in the
            // same parcel return this instance.
            identityCollection.put(identity, c);

            return c;

        }
    }

}
