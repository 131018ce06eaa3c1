// Stand-in for Realm (replaced by a small in-memory store): the generated accessor interface of LocalPrintLabelRealm, as the model declares it.
package io.realm;

public interface U_2 {
    String A();

    String A0();

    String E0();

    String F();

    void F0(String value);

    void G0(String value);

    Boolean H();

    void H0(String value);

    String J();

    void L0(String value);

    void M0(String value);

    void N0(Boolean value);

    void Q(String value);

    void R(String value);

    void T(String value);

    void X(String value);

    String a();

    void b(String value);

    String b0();

    void c0(Boolean value);

    String e();

    String e0();

    void g0(String value);

    Boolean j0();

    String p();

    void q(String value);

    void q0(String value);

    void r0(String value);

    String t();

    String t0();

    String u0();

    void v(String value);

    String v0();

    String w0();

    String x();

    void y(String value);
}
