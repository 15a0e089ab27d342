package query.forwarding;

import app.api.provider.QueryBuilder;

import g.a.m_2;

import l.a0;

// Passes every call on to the wrapped QueryBuilder unchanged.
public class ForwardingQuery implements QueryBuilder {

    /**
     * Public and not final, so any holder of this object can replace the delegate. Every method
     * reads the field afresh on each call, so a replacement applies from the next call on. A call
     * already running finishes on the builder it started with.
     */
    public QueryBuilder delegate;

    /**
     * There is no null check here. A null delegate is stored as is and only fails, with a
     * NullPointerException, at the first forwarded call.
     */
    public ForwardingQuery(QueryBuilder delegate) {
        this.delegate = delegate;
    }

    /**
     * Each method returns exactly what the delegate returns, null included. Any exception from the
     * delegate propagates untouched. A subclass that overrides one method changes only that call,
     * and every other call still reaches the delegate.
     */
    @Override
    public m_2<String> a(String s, int i, String s1) {
        return delegate.a(s, i, s1);
    }

    @Override
    public m_2<String> A(String workObj, int num1, String s2, int num2, int num3) {
        return delegate.A(workObj, num1, s2, num2, num3);
    }

    @Override
    public m_2<String> A0(String s, String s1) {
        return delegate.A0(s, s1);
    }

    @Override
    public m_2<String> B(String s0, int num1, String s1, String s2, String s3) {
        return delegate.B(s0, num1, s1, s2, s3);
    }

    /**
     * Arguments pass by position, not by name. Here s2 is declared before s1, and the call keeps
     * that order. Reordering it to match the names would hand the delegate swapped values.
     */
    @Override
    public m_2<String> B0(String s, int num, String s2, String s1, String s3, int num4, String s4) {
        return delegate.B0(s, num, s2, s1, s3, num4, s4);
    }

    @Override
    public m_2<String> C(String user) {
        return delegate.C(user);
    }

    @Override
    public m_2<String> C0(String attr) {
        return delegate.C0(attr);
    }

    /**
     * The options object is passed by reference, not copied here. Anything the delegate changes in
     * it is visible to the caller afterwards.
     */
    @Override
    public m_2<String> D(a0.c_2 options) {
        return delegate.D(options);
    }

    @Override
    public m_2<String> D0(String s0, int num, String s1, String s2, int num1, int num2, String s3) {
        return delegate.D0(s0, num, s1, s2, num1, num2, s3);
    }

    @Override
    public m_2<String> E(String s0, int num, String s1, String s2, String s3) {
        return delegate.E(s0, num, s1, s2, s3);
    }

    /**
     * Seventeen parameters: s0, num1, s1 and num2, then s2 through s13, with systemDt last.
     */
    @Override
    public m_2<String> E0(String s0, int num1, String s1, int num2, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String systemDt) {
        return delegate.E0(s0, num1, s1, num2, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, systemDt);
    }

    @Override
    public m_2<String> F(String s0, int num1, String s1, int num2, int num3) {
        return delegate.F(s0, num1, s1, num2, num3);
    }

    /**
     * Twenty-five parameters: five leading ones, then s2 through s21. Adjacent Strings share a
     * type, so a shifted or dropped argument still compiles as long as the count matches. Check
     * each position against the interface whenever it changes.
     */
    @Override
    public m_2<String> F0(String s0, int num1, String s1, int num2, int num3, String s2, String s3, String s4, String s5, String s6, String s7,
                          String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15, String s16, String s17,
                          String s18, String s19, String s20, String s21) {
        // The call lists the same twenty-five names in the same order as the signature. Comparing
        // the two side by side is the quickest check after an edit.
        return delegate.F0(s0, num1, s1, num2, num3, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21);
    }

    @Override
    public m_2<String> G(String apiUser, int countryCode, String mobile) {
        return delegate.G(apiUser, countryCode, mobile);
    }

    @Override
    public m_2<String> G0(String apiUser) {
        return delegate.G0(apiUser);
    }

    /**
     * The user name and password go straight to the delegate. This class neither stores nor logs
     * them.
     */
    @Override
    public m_2<String> H(String userName, String password) {
        return delegate.H(userName, password);
    }

    @Override
    public m_2<String> H0(String attr, String userId, int gender) {
        return delegate.H0(attr, userId, gender);
    }

    @Override
    public m_2<String> I(String s, String s1, int num1, String s2, String s3, int num2, String s4) {
        return delegate.I(s, s1, num1, s2, s3, num2, s4);
    }

    @Override
    public m_2<String> I0(String userId, String apiUser) {
        return delegate.I0(userId, apiUser);
    }

    @Override
    public m_2<String> J(String userId, String apiUser, int mode) {
        return delegate.J(userId, apiUser, mode);
    }

    @Override
    public m_2<String> J0(String apiUser, int count, String str) {
        return delegate.J0(apiUser, count, str);
    }

    @Override
    public m_2<String> K(String s1, String s2, int num1, String s4, int num2) {
        return delegate.K(s1, s2, num1, s4, num2);
    }

    /**
     * The second parameter is an int even though it is named s2, and it is forwarded as an int.
     */
    @Override
    public m_2<String> K0(String s1, int s2, String anonyMode, String userId) {
        return delegate.K0(s1, s2, anonyMode, userId);
    }

    /**
     * The sql text is forwarded unchanged. Nothing here inspects or alters it.
     */
    @Override
    public m_2<String> L(String s, int _idx, String sql) {
        return delegate.L(s, _idx, sql);
    }

    @Override
    public m_2<String> L0(String s1, String s2) {
        return delegate.L0(s1, s2);
    }

    @Override
    public m_2<String> M(String s, int num1, String s1) {
        return delegate.M(s, num1, s1);
    }

    @Override
    public m_2<String> M0(String s0, int code, String s1, String s2, int num1, int num2) {
        return delegate.M0(s0, code, s1, s2, num1, num2);
    }

    @Override
    public m_2<String> N(String s, int num1) {
        return delegate.N(s, num1);
    }

    @Override
    public m_2<String> N0(String s1, String s2) {
        return delegate.N0(s1, s2);
    }

    @Override
    public m_2<String> O(String s, int num1) {
        return delegate.O(s, num1);
    }

    @Override
    public m_2<String> O0(String s, int num1, String attr, int num2) {
        return delegate.O0(s, num1, attr, num2);
    }

    @Override
    public m_2<String> P(String s0, int mode, int num1, String s1, int code, String s2) {
        return delegate.P(s0, mode, num1, s1, code, s2);
    }

    @Override
    public m_2<String> P0(String s, int code, String s1, String s2) {
        return delegate.P0(s, code, s1, s2);
    }

    @Override
    public m_2<String> Q(String s, int code, String s1, int num1) {
        return delegate.Q(s, code, s1, num1);
    }

    @Override
    public m_2<String> Q0(String s1, String s2) {
        return delegate.Q0(s1, s2);
    }

    @Override
    public m_2<String> R(String s0, String s1, int domainOid, int ncount, int num1, int num2) {
        return delegate.R(s0, s1, domainOid, ncount, num1, num2);
    }

    @Override
    public m_2<String> R0(String attr, int num, int code) {
        return delegate.R0(attr, num, code);
    }

    @Override
    public m_2<String> S(String s1, int oid, String s2) {
        return delegate.S(s1, oid, s2);
    }

    @Override
    public m_2<String> S0(String s1, int code, String type) {
        return delegate.S0(s1, code, type);
    }

    @Override
    public m_2<String> T(String s1, String s2, int num) {
        return delegate.T(s1, s2, num);
    }

    @Override
    public m_2<String> T0(String apiUser) {
        return delegate.T0(apiUser);
    }

    @Override
    public m_2<String> U(String s0, int num1, String s1, String s2, String userId, String ip) {
        return delegate.U(s0, num1, s1, s2, userId, ip);
    }

    @Override
    public m_2<String> U0(String apiUser, int num, String table, int i4) {
        return delegate.U0(apiUser, num, table, i4);
    }

    @Override
    public m_2<String> V(String userId, String password) {
        return delegate.V(userId, password);
    }

    @Override
    public m_2<String> V0(String s0, String name, int num1, int num2, int num3, String s1, String s2) {
        return delegate.V0(s0, name, num1, num2, num3, s1, s2);
    }

    @Override
    public m_2<String> W(String s1, String s2) {
        return delegate.W(s1, s2);
    }

    @Override
    public m_2<String> W0(String s1, int num) {
        return delegate.W0(s1, num);
    }

    @Override
    public m_2<String> X(String s, String sql) {
        return delegate.X(s, sql);
    }

    @Override
    public m_2<String> X0(String s0, int num1, String s1, String s2, String s3, String s4, int num2) {
        return delegate.X0(s0, num1, s1, s2, s3, s4, num2);
    }

    @Override
    public m_2<String> Y(String s1, int num) {
        return delegate.Y(s1, num);
    }

    @Override
    public m_2<String> Y0(String objId, int objType, String attr, int num1, String s1, String returnStatement) {
        return delegate.Y0(objId, objType, attr, num1, s1, returnStatement);
    }

    /**
     * The same rule holds here: num2, num1, num4 and num3 arrive in that declared order and leave
     * in that order. Matching names instead of positions would swap the ints, and the compiler
     * would not notice.
     */
    @Override
    public m_2<String> Z(String s0, String s1, int num2, int num1, int num4, int num3, int num5) {
        return delegate.Z(s0, s1, num2, num1, num4, num3, num5);
    }

    @Override
    public m_2<String> Z0(String s1, String s2, int num1, int num2, int num3, int num4) {
        return delegate.Z0(s1, s2, num1, num2, num3, num4);
    }

    @Override
    public m_2<String> a0(String s0, int num, String s1, int num1) {
        return delegate.a0(s0, num, s1, num1);
    }

    @Override
    public m_2<String> a1(String dduNode, String where, int num1, String style, String typeName, int mxOid, int i2, int i3) {
        return delegate.a1(dduNode, where, num1, style, typeName, mxOid, i2, i3);
    }

    @Override
    public m_2<String> b(String s0, String s1, int num1, int num2, int num3, int num4) {
        return delegate.b(s0, s1, num1, num2, num3, num4);
    }

    @Override
    public m_2<String> b0(String s1, String s2) {
        return delegate.b0(s1, s2);
    }

    @Override
    public m_2<String> b1(String userId, String style) {
        return delegate.b1(userId, style);
    }

    @Override
    public m_2<String> c(String s0, int num1, String s1, String s2, int num2) {
        return delegate.c(s0, num1, s1, s2, num2);
    }

    @Override
    public m_2<String> c0(String s1, int num1, String point, int num2, String s2, String funcCall) {
        return delegate.c0(s1, num1, point, num2, s2, funcCall);
    }

    @Override
    public m_2<String> c1(String s0, int num1, String s) {
        return delegate.c1(s0, num1, s);
    }

    @Override
    public m_2<String> d(String s0, int num1) {
        return delegate.d(s0, num1);
    }

    @Override
    public m_2<String> d0(String s0, int num1, String s1, String workObjOutput, int num2, String s2, String s3, int num3, int num4, int num5) {
        return delegate.d0(s0, num1, s1, workObjOutput, num2, s2, s3, num3, num4, num5);
    }

    @Override
    public m_2<String> d1(String style, String referenceType, int refObjID) {
        return delegate.d1(style, referenceType, refObjID);
    }

    /**
     * Five Strings in a row. The compiler checks only their count and type, so their order is kept
     * by eye alone.
     */
    @Override
    public m_2<String> e(String s0, String s1, String s2, String s3, String s4) {
        return delegate.e(s0, s1, s2, s3, s4);
    }

    @Override
    public m_2<String> e0(String apiUser, int countryCode, int num) {
        return delegate.e0(apiUser, countryCode, num);
    }

    /**
     * Fourteen parameters, including the six ints num2 through num7 in a row. A swap among them
     * compiles silently.
     */
    @Override
    public m_2<String> e1(String s0, int num1, String event, String s1, String s2, int num2, int num3, int num4, int num5, int num6,
                          int num7, String s3, String s4, String systemDt) {
        return delegate.e1(s0, num1, event, s1, s2, num2, num3, num4, num5, num6, num7, s3, s4, systemDt);
    }

    @Override
    public m_2<String> f(String s, int num1, int num2) {
        return delegate.f(s, num1, num2);
    }

    @Override
    public m_2<String> f0(String s0, int num1, String strAttList, String s, int num) {
        return delegate.f0(s0, num1, strAttList, s, num);
    }

    @Override
    public m_2<String> f1(String objType, String referDate) {
        return delegate.f1(objType, referDate);
    }

    @Override
    public m_2<String> g(String s1, String style, int num) {
        return delegate.g(s1, style, num);
    }

    @Override
    public m_2<String> g0(String s, int _endDate, int num, String dateFormat, String s1) {
        return delegate.g0(s, _endDate, num, dateFormat, s1);
    }

    @Override
    public m_2<String> g1(String s0, String s1, int num1, String s2, String s3, String s4, int num2) {
        return delegate.g1(s0, s1, num1, s2, s3, s4, num2);
    }

    @Override
    public m_2<String> h(String capital, String note, String s2, String s3) {
        return delegate.h(capital, note, s2, s3);
    }

    @Override
    public m_2<String> h0(String s0, int num1, String s1, int num2, String s2, String s3, String userId) {
        return delegate.h0(s0, num1, s1, num2, s2, s3, userId);
    }

    @Override
    public m_2<String> h1(String row, int num1, String style, int num2, int num3) {
        return delegate.h1(row, num1, style, num2, num3);
    }

    @Override
    public m_2<String> i(String s, int num1, String s1) {
        return delegate.i(s, num1, s1);
    }

    @Override
    public m_2<String> i0(String s1, String s2, int num) {
        return delegate.i0(s1, s2, num);
    }

    @Override
    public m_2<String> i1(String s1, int cnt, String orderStr, int domainOid, String s2) {
        return delegate.i1(s1, cnt, orderStr, domainOid, s2);
    }

    @Override
    public m_2<String> j(String s0, int num1, String s1, int num2) {
        return delegate.j(s0, num1, s1, num2);
    }

    @Override
    public m_2<String> j0(String s1, String s2) {
        return delegate.j0(s1, s2);
    }

    @Override
    public m_2<String> j1(String s0, String s1, String s2) {
        return delegate.j1(s0, s1, s2);
    }

    @Override
    public m_2<String> k(String s, int num1, String apiUser, String style) {
        return delegate.k(s, num1, apiUser, style);
    }

    /**
     * Eleven parameters, including the int pairs startYear/endYear and startMonth/endMonth. They
     * pass by position, so each pair must stay where it is declared.
     */
    @Override
    public m_2<String> k0(String s, int num1, String style, String group, int startYear, int endYear, String dir, String style1, int startMonth, int endMonth, int isSync) {
        return delegate.k0(s, num1, style, group, startYear, endYear, dir, style1, startMonth, endMonth, isSync);
    }

    @Override
    public m_2<String> k1(String s, int num1, String workObj2, String userID) {
        return delegate.k1(s, num1, workObj2, userID);
    }

    @Override
    public m_2<String> l(String s0, String s, int num1, String s1, String s2, String s3, int state) {
        return delegate.l(s0, s, num1, s1, s2, s3, state);
    }

    @Override
    public m_2<String> l0(String s, String s1, String s2, String s3, String s4) {
        return delegate.l0(s, s1, s2, s3, s4);
    }

    @Override
    public m_2<String> l1(String s, int num1, String s2) {
        return delegate.l1(s, num1, s2);
    }

    @Override
    public m_2<String> m(String s0, String s1, String s2, String s3) {
        return delegate.m(s0, s1, s2, s3);
    }

    @Override
    public m_2<String> m0(String s, int num) {
        return delegate.m0(s, num);
    }

    @Override
    public m_2<String> m1(String s, int num1, String s1, String s2, int num) {
        return delegate.m1(s, num1, s1, s2, num);
    }

    @Override
    public m_2<String> n(String s, String s1) {
        return delegate.n(s, s1);
    }

    @Override
    public m_2<String> n0(String s, String symbol) {
        return delegate.n0(s, symbol);
    }

    @Override
    public m_2<String> n1(String apiUser) {
        return delegate.n1(apiUser);
    }

    @Override
    public m_2<String> o(String apiUser) {
        return delegate.o(apiUser);
    }

    @Override
    public m_2<String> o0(String s1, String s2, String s3, String s4) {
        return delegate.o0(s1, s2, s3, s4);
    }

    @Override
    public m_2<String> o1(String name, int oid, String s1, String date, int value) {
        return delegate.o1(name, oid, s1, date, value);
    }

    /**
     * Also twenty-five parameters: s0, num1, s1, num2, num3 and workObj, then s2 through s20. The
     * same caution about shifted Strings applies.
     */
    @Override
    public m_2<String> p(String s0, int num1, String s1, int num2, int num3, String workObj, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14, String s15, String s16, String s17, String s18, String s19, String s20) {
        return delegate.p(s0, num1, s1, num2, num3, workObj, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20);
    }

    @Override
    public m_2<String> p0(String s0, String s1, int num1, int num2, int num, int i) {
        return delegate.p0(s0, s1, num1, num2, num, i);
    }

    @Override
    public m_2<String> p1(String obj1, String obj2) {
        return delegate.p1(obj1, obj2);
    }

    @Override
    public m_2<String> q(String s, int num1) {
        return delegate.q(s, num1);
    }

    @Override
    public m_2<String> q0(String s0, String s1, int num1, int num2, int num3, int num4, int num5) {
        return delegate.q0(s0, s1, num1, num2, num3, num4, num5);
    }

    /**
     * num3 is declared ahead of num2 and forwarded in that order. Keep positions, not names, in
     * step with the interface.
     */
    @Override
    public m_2<String> q1(String objID, String objType, int num1, String scripType, String path, int num3, int num2, int num4, String funcCall) {
        return delegate.q1(objID, objType, num1, scripType, path, num3, num2, num4, funcCall);
    }

    @Override
    public m_2<String> r(String s0, int num1, String s1, int num2, int num3) {
        return delegate.r(s0, num1, s1, num2, num3);
    }

    @Override
    public m_2<String> r0(String s, int startPos, int num) {
        return delegate.r0(s, startPos, num);
    }

    @Override
    public m_2<String> r1(String name, String date) {
        return delegate.r1(name, date);
    }

    @Override
    public m_2<String> s(String s0, int num1, String s1) {
        return delegate.s(s0, num1, s1);
    }

    @Override
    public m_2<String> s0(String s, String s1, String s2, String s3) {
        return delegate.s0(s, s1, s2, s3);
    }

    /**
     * _obj2, orderNr, toObj and directionName are ints, and the rest are Strings. All ten
     * arguments pass in declared order.
     */
    @Override
    public m_2<String> s1(String objID, int _obj2, String preName, String className, String scopeName, String destName, int orderNr, int toObj, int directionName, String statement) {
        return delegate.s1(objID, _obj2, preName, className, scopeName, destName, orderNr, toObj, directionName, statement);
    }

    @Override
    public m_2<String> t(String s, String s1) {
        return delegate.t(s, s1);
    }

    @Override
    public m_2<String> t0(String s, int num) {
        return delegate.t0(s, num);
    }

    @Override
    public m_2<String> t1(String name, int id, String date) {
        return delegate.t1(name, id, date);
    }

    @Override
    public m_2<String> u(String s0, String s1) {
        return delegate.u(s0, s1);
    }

    @Override
    public m_2<String> u0(String s1, String s2) {
        return delegate.u0(s1, s2);
    }

    @Override
    public m_2<String> u1(String objID, String objID2, int num, String s) {
        return delegate.u1(objID, objID2, num, s);
    }

    @Override
    public m_2<String> v(String s0, int num1, String s1) {
        return delegate.v(s0, num1, s1);
    }

    @Override
    public m_2<String> v0(String s, int num1, String s1, int num2) {
        return delegate.v0(s, num1, s1, num2);
    }

    @Override
    public m_2<String> v1(String objId, int mode, String referStr) {
        return delegate.v1(objId, mode, referStr);
    }

    @Override
    public m_2<String> w(String s0, String s1) {
        return delegate.w(s0, s1);
    }

    @Override
    public m_2<String> w0(String s1, String s2, int num) {
        return delegate.w0(s1, s2, num);
    }

    /**
     * Twenty-one parameters, with Strings and ints interleaved. Only the int slots would catch a
     * mix-up at compile time, so every String must stay in its declared position.
     */
    @Override
    public m_2<String> w1(String s0, int objType, String refAtr, String s1, String s2, String s3, String s4, String s5, int objID, String selectStmt, String objField, String objType2, String funcCall, String s6, String s7, String keyField, String objType3, String ref2Name, String systemDt, String systemDt1, String s8) {
        return delegate.w1(s0, objType, refAtr, s1, s2, s3, s4, s5, objID, selectStmt, objField, objType2, funcCall, s6, s7, keyField, objType3, ref2Name, systemDt, systemDt1, s8);
    }

    @Override
    public m_2<String> x(String s, String s1, int num1, int num2, int num3) {
        return delegate.x(s, s1, num1, num2, num3);
    }

    @Override
    public m_2<String> x0(String s, int num1, String s1, int num2) {
        return delegate.x0(s, num1, s1, num2);
    }

    @Override
    public m_2<String> x1(String s, String bm, String name, String date, int i1, int i2, String n1) {
        return delegate.x1(s, bm, name, date, i1, i2, n1);
    }

    @Override
    public m_2<String> y(String apiUser, String s1, String s2, String s3) {
        return delegate.y(apiUser, s1, s2, s3);
    }

    @Override
    public m_2<String> y0(String s, int num1, String s1, String s2) {
        return delegate.y0(s, num1, s1, s2);
    }

    @Override
    public m_2<String> y1(String objID, int pagesize, String code1, String userName, String date) {
        return delegate.y1(objID, pagesize, code1, userName, date);
    }

    @Override
    public m_2<String> z(String s0, int num1, String s1, int num2, String s2, String s3, String s4) {
        return delegate.z(s0, num1, s1, num2, s2, s3, s4);
    }

    @Override
    public m_2<String> z0(String s, int num1, int num2) {
        return delegate.z0(s, num1, num2);
    }

    @Override
    public m_2<String> z1(String name, String baSheetCell, int i) {
        return delegate.z1(name, baSheetCell, i);
    }
}
