/*
 * Carries a user id and two emergency contacts, the same three values convertEmergentContact takes
 * as separate arguments. It extends the raw OpenServiceReq type with no type argument, and the
 * setters store the given contact objects as they are.
 */
package com.jalvivia.turnover.openService.req.user;

import com.jalvivia.turnover.openService.domain.EmergencyContactPersonVO;
import com.jalvivia.turnover.openService.req.OpenServiceReq;

public class UserEmergencyReq extends OpenServiceReq{

    private static final long serialVersionUID = 9036029331474150160L;

    private Long userId;

    private EmergencyContactPersonVO personA;

    private EmergencyContactPersonVO personB;

    public EmergencyContactPersonVO getPersonA() {
        return personA;
    }

    public void setPersonA(EmergencyContactPersonVO personA) {
        this.personA = personA;
    }

    public EmergencyContactPersonVO getPersonB() {
        return personB;
    }

    public void setPersonB(EmergencyContactPersonVO personB) {
        this.personB = personB;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
