// Stand-in for the result receiver of Firebase Analytics' dynamite service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface h0_2 {
    void a(Bundle result);
}
