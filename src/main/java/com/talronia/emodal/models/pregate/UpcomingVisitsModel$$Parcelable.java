/*
 * Flattens an UpcomingVisitsModel into an Android Parcel and rebuilds it, wrapping the model so it
 * can travel as a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read methods. Those two methods must visit the fields in exactly
 * the same order with the same encodings, because a Parcel carries no field names. Each object is
 * preceded by an integer identity key. The Move entries go through Move$$Parcelable with the same
 * IdentityCollection, so one collection spans a whole write or read.
 */
package com.talronia.emodal.models.pregate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpcomingVisitsModel$$Parcelable implements Parcelable, ParcelWrapper<UpcomingVisitsModel> {

    /**
     * Android calls this to rebuild the wrapper: read fills a new model and the constructor wraps
     * it.
     */
    public static final Creator<UpcomingVisitsModel$$Parcelable> CREATOR = new Creator<UpcomingVisitsModel$$Parcelable>() {

        @Override
        public UpcomingVisitsModel$$Parcelable createFromParcel(Parcel parcel) {
            return new UpcomingVisitsModel$$Parcelable(
                    UpcomingVisitsModel$$Parcelable.read(parcel, new IdentityCollection())
            );
        }

        @Override
        public UpcomingVisitsModel$$Parcelable[] newArray(int size) {
            return new UpcomingVisitsModel$$Parcelable[size];
        }

    };

    private UpcomingVisitsModel upcomingVisitsModel$$0;

    public UpcomingVisitsModel$$Parcelable(UpcomingVisitsModel upcomingVisitsModel) {
        this.upcomingVisitsModel$$0 = upcomingVisitsModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(upcomingVisitsModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(UpcomingVisitsModel upcomingVisitsModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. Any other value means it
        // was already written, so only its key goes out and the fields are skipped.
        int identityKey = identityMap.getKey(upcomingVisitsModel);
        if (identityKey != -1) {
            parcel.writeInt(identityKey);
            return;
        }
        // The new instance is registered and its key written first, so the fields that follow
        // belong to that key.
        parcel.writeInt(identityMap.put(upcomingVisitsModel));
        parcel.writeString(upcomingVisitsModel.VisitPattern);
        parcel.writeString(upcomingVisitsModel.TruckPlate);
        // Booleans are written as ints, 1 for true and 0 for false, and read treats only 1 as
        // true.
        parcel.writeInt(upcomingVisitsModel.isCanceled ? 1 : 0);
        parcel.writeString(upcomingVisitsModel.agreegateVisitStatus);
        parcel.writeInt(upcomingVisitsModel.SgInd);
        parcel.writeInt(upcomingVisitsModel.isActivated ? 1 : 0);
        parcel.writeString(upcomingVisitsModel.slot);
        parcel.writeString(upcomingVisitsModel.VisitId);
        parcel.writeInt(upcomingVisitsModel.isActionEnabled ? 1 : 0);
        parcel.writeString(upcomingVisitsModel.Attachments);
        parcel.writeString(upcomingVisitsModel.TicketNum);
        parcel.writeString(upcomingVisitsModel.VisitStatus);
        parcel.writeInt(upcomingVisitsModel.visitType);
        parcel.writeString(upcomingVisitsModel.VisitDt);
        parcel.writeString(upcomingVisitsModel.TruckDriver);
        parcel.writeString(upcomingVisitsModel.TerminalCd);
        // A null list is written as -1, distinct from an empty list written as 0, so read restores
        // null and empty exactly. For example, two moves write 2 followed by two Move records.
        if (upcomingVisitsModel.movesList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(upcomingVisitsModel.movesList.size());
            for (Move move : upcomingVisitsModel.movesList) {
                Move$$Parcelable.write(move, parcel, flags, identityMap);
            }
        }

        parcel.writeInt(upcomingVisitsModel.MoveInd);
        parcel.writeString(upcomingVisitsModel.SgPregate);
    }

    @Override
    public UpcomingVisitsModel getParcel() {
        return upcomingVisitsModel$$0;
    }

    public static UpcomingVisitsModel read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is the identity key. If the map already holds it, that object was built
        // earlier in this read and the same instance is returned.
        int identityKey = parcel.readInt();
        if (identityMap.containsKey(identityKey)) {
            // A key that is reserved but not yet filled belongs to an object still being built, so
            // the read stops with an exception rather than return it.
            if (identityMap.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identityKey);
        }
        // The model is registered before its fields are read, so a nested reference to it met
        // during the Move reads resolves to this instance.
        int localDeserializationId = identityMap.reserve();
        UpcomingVisitsModel upcomingVisitsModel = new UpcomingVisitsModel();
        identityMap.put(localDeserializationId, upcomingVisitsModel);
        // Reads mirror write one for one, and reordering either side shifts every later value.
        upcomingVisitsModel.VisitPattern = parcel.readString();
        upcomingVisitsModel.TruckPlate = parcel.readString();
        upcomingVisitsModel.isCanceled = parcel.readInt() == 1;
        upcomingVisitsModel.agreegateVisitStatus = parcel.readString();
        upcomingVisitsModel.SgInd = parcel.readInt();
        upcomingVisitsModel.isActivated = parcel.readInt() == 1;
        upcomingVisitsModel.slot = parcel.readString();
        upcomingVisitsModel.VisitId = parcel.readString();
        upcomingVisitsModel.isActionEnabled = parcel.readInt() == 1;
        upcomingVisitsModel.Attachments = parcel.readString();
        upcomingVisitsModel.TicketNum = parcel.readString();
        upcomingVisitsModel.VisitStatus = parcel.readString();
        upcomingVisitsModel.visitType = parcel.readInt();
        upcomingVisitsModel.VisitDt = parcel.readString();
        upcomingVisitsModel.TruckDriver = parcel.readString();
        upcomingVisitsModel.TerminalCd = parcel.readString();
        int size = parcel.readInt();
        ArrayList<Move> movesList;
        // A negative size, which write uses for null, restores movesList as null.
        if (size < 0) {
            movesList = null;
        } else {
            movesList = new ArrayList<Move>(size);
            for (int i = 0; i < size; i++)
                movesList.add(Move$$Parcelable.read(parcel, identityMap));
        }
        upcomingVisitsModel.movesList = movesList;
        upcomingVisitsModel.MoveInd = parcel.readInt();
        upcomingVisitsModel.SgPregate = parcel.readString();
        // The finished model is also stored under the key read from the parcel, so later
        // references carrying that key find it.
        identityMap.put(identityKey, upcomingVisitsModel);
        return upcomingVisitsModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
