// Stand-in for Google Play services' safe-parcelable base class.
package parcel;

public abstract class ParcelableBase {
}
