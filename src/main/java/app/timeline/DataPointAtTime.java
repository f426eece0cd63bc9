/*
 * A mutable pair of a long time and a float value, with value-based equality, hashing and a
 * readable toString.
 */
package app.timeline;

public final class DataPointAtTime {

    public long time;

    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        // Float.compare counts NaN as equal to itself and tells 0.0f apart from -0.0f, which
        // matches the floatToIntBits value used in hashCode.
        return this.time == dataPointAtTime.time && Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by xoring its two halves, multiplies that by 31 and adds the
        // float's bits; for time 1 and dataPoint 0f the result is 1 * 31 + 0 = 31.
        long bits = this.time;
        return Float.floatToIntBits(this.dataPoint) + (((int) (bits ^ (bits >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return sb.append(this.dataPoint).append(')').toString();
    }
}
