/*
 * Wraps a User so it can travel inside an Android Parcel, writing and reading its fields in one
 * fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Those two methods first exchange an integer key, so an instance already
 * handled in the same pass is sent as a back-reference instead of being written again. read must
 * consume values in exactly the order and types that write emits them, or every later field is
 * shifted.
 */
package com.talronia.emodal.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {

    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            // Each call gets its own empty identity map, so back-references resolve only within
            // this one parcel.
            return new User$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };
    private User user$$0;

    public User$$Parcelable(User user) {
        this.user$$0 = user;
    }

    
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.user$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for a user not yet written in this pass. Otherwise only its key is
        // written and the fields are skipped, and the reader resolves the key from its own map.
        int key = identityMap.getKey(user);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The key returned by put goes out before the fields, because read always starts by
        // reading this int.
        parcel.writeInt(identityMap.put(user));
        parcel.writeString(user.Email);
        // Booleans are written as ints 1 or 0, and read treats only 1 as true.
        parcel.writeInt(user.ToSAccepted ? 1 : 0);
        parcel.writeInt(user.NotifyStatus ? 1 : 0);
        parcel.writeString(user.FirstName);
        parcel.writeString(user.AcctCompanyName);
        parcel.writeInt(user.NotifyLFD ? 1 : 0);
        parcel.writeString(user.Type);
        parcel.writeString(user.Username);
        parcel.writeInt(user.NotifyHold ? 1 : 0);
        // UserId is a long and is read back with readLong. Writing it with any other width would
        // misalign every following value.
        parcel.writeLong(user.UserId);
        parcel.writeString(user.Phone);
        parcel.writeString(user.PPAccepted);
        parcel.writeString(user.Features);
        parcel.writeString(user.LastName);
        parcel.writeString(user.TruckingCompanySCACFeature);
    }

    public User getParcel() {
        return this.user$$0;
    }

    public static User read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A known key is either a finished instance, which is returned, or a slot that is reserved
        // but still being built, which means a loop and throws.
        if (identityMap.containsKey(key)) {
            if (!identityMap.isReserved(key)) {
                return identityMap.get(key);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        User user = new User();
        // The user is stored under a reserved id before its fields are read, and under the written
        // key once complete.
        int id = identityMap.reserve();
        identityMap.put(id, user);
        user.Email = parcel.readString();
        user.ToSAccepted = parcel.readInt() == 1;
        user.NotifyStatus = parcel.readInt() == 1;
        user.FirstName = parcel.readString();
        user.AcctCompanyName = parcel.readString();
        user.NotifyLFD = parcel.readInt() == 1;
        user.Type = parcel.readString();
        user.Username = parcel.readString();
        user.NotifyHold = parcel.readInt() == 1;
        user.UserId = parcel.readLong();
        user.Phone = parcel.readString();
        user.PPAccepted = parcel.readString();
        user.Features = parcel.readString();
        user.LastName = parcel.readString();
        user.TruckingCompanySCACFeature = parcel.readString();
        identityMap.put(key, user);
        return user;
    }
}
