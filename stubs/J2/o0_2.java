// Stands in for UMP's ConsentInformation under its shrunk name; the members are in consent.ConsentState.
package J2;

public class o0_2 extends consent.ConsentState {
}
