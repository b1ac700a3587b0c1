// Stands in for protobuf-javalite's GeneratedMessageLite (shrunk name v_2) and its Builder (a_2).
package com.google.protobuf;

public abstract class v_2 implements Cloneable {
    v_2 copy() {
        try {
            return (v_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds on a message without changing it: the first edit works on a copy. */
    public static class a_2 {
        public v_2 A;
        private boolean owned;

        public a_2(v_2 message) {
            this.A = message;
        }

        /** Copy-on-write: call before changing A. */
        public void l() {
            if (!owned) {
                A = A.copy();
                owned = true;
            }
        }

        /** Returns the message; a later edit copies it again. */
        public v_2 i() {
            owned = false;
            return A;
        }
    }
}
