/*
 * Plain mutable holder pairing an int value with an int position.
 */
package qunar.tc.qschedule.common.cron;

class ValueSet {
    public int value;

    public int pos;
}
