/*
 * Creates and refreshes a user's two emergency contacts from partner order data. Each public
 * convert method reads six contact fields and an order number, throws PARAM_NOT_COMPLETE if any is
 * empty, and fetches the open order by number and channel type to get the user id. It then passes
 * two person objects to one of three private helpers. The helpers differ only in the enum used to
 * turn a relationship code into a description: each builds a sort-order 1 row and a sort-order 2
 * row, then inserts both or overwrites the stored pair. Moving data between VO and entity relies
 * on Spring BeanUtils matching property names.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.dao.EmergentContactDAO;
import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.EmergencyContactPersonVO;
import com.jalvivia.turnover.openapi.domain.EmergentContactVO;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderAddInfo;
import com.jalvivia.turnover.openapi.entity.EmergentContactEntity;
import com.jalvivia.turnover.openapi.enums.BlyEmergentContactRelationEnum;
import com.jalvivia.turnover.openapi.enums.EmergentContactRelationEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.Qihu360EmergentContactRelationEnum;
import com.jalvivia.turnover.openapi.interfaces.EmergentContactService;
import com.jalvivia.turnover.openapi.interfaces.OrderService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("紧急联系人服务")
public class EmergentContactServiceImpl implements EmergentContactService {

    /**
     * Persistence for contact rows; used for lookups by user id, inserts through
     * createEmergentContact, and in-place updates in the helpers.
     */
    @Autowired
    private EmergentContactDAO emergentContactDAO;
    /**
     * Resolves an order number plus channel type to the open order whose user id owns the
     * contacts.
     */
    @Autowired
    private OrderService orderService;

    /**
     * Builds a fresh entity, copies every same-named readable property from the VO into it, and
     * returns whatever the DAO save returns. The helpers call it on their insert path, so any
     * field added to the VO reaches the entity only if the entity has a matching property.
     */
    public int createEmergentContact(EmergentContactVO emergentContactVO) {
        EmergentContactEntity emergentContactEntity = new EmergentContactEntity();
        BeanUtils.copyProperties(emergentContactVO, emergentContactEntity);
        return emergentContactDAO.save(emergentContactEntity);
    }

    /**
     * Converts each stored row back to a VO in the order the DAO returns them. An empty DAO result
     * gives an empty list, not null.
     */
    public List<EmergentContactVO> getEmergentContactByUserId(Long userId) {
        List<EmergentContactVO> emergentContactVOs = new ArrayList<>();
        List<EmergentContactEntity> emergentContactEntityList = emergentContactDAO.getByUserId(userId);
        for (EmergentContactEntity entity : emergentContactEntityList) {
            EmergentContactVO vo = new EmergentContactVO();
            BeanUtils.copyProperties(entity, vo);
            emergentContactVOs.add(vo);
        }
        return emergentContactVOs;
    }

    /**
     * Fixed-channel variant: always looks the order up as RONG_360_ORDER and maps relationship
     * codes with the generic EmergentContactRelationEnum.
     */
    @Override
    public void convertOrderAddInfo(OrderAddInfo orderAddInfo) {
        String emergencyContactPersonARelationship = orderAddInfo.getEmergencyContactPersonARelationship();
        String emergencyContactPersonAPhone = orderAddInfo.getEmergencyContactPersonAPhone();
        String emergencyContactPersonAName = orderAddInfo.getEmergencyContactPersonAName();
        String emergencyContactPersonBRelationship = orderAddInfo.getEmergencyContactPersonBRelationship();
        String emergencyContactPersonBPhone = orderAddInfo.getEmergencyContactPersonBPhone();
        String emergencyContactPersonBName = orderAddInfo.getEmergencyContactPersonBName();
        String orderNo = orderAddInfo.getOrderNo();
        // All seven values are required. Any one empty value throws before the order lookup or any
        // write, so a rejected call never stores only one contact.
        if (
                StringUtils.isEmpty(emergencyContactPersonARelationship) ||
                        StringUtils.isEmpty(emergencyContactPersonAPhone) ||
                        StringUtils.isEmpty(emergencyContactPersonAName) ||
                        StringUtils.isEmpty(emergencyContactPersonBRelationship) ||
                        StringUtils.isEmpty(emergencyContactPersonBPhone) ||
                        StringUtils.isEmpty(emergencyContactPersonBName) ||
                        StringUtils.isEmpty(orderNo)) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        // The order number alone is not enough for the lookup; the channel type is sent with it.
        // The user id of the returned order decides whose contacts are replaced.
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderAddInfo.getOrderNo(), OrderOpenTypeEnum.RONG_360_ORDER));
        Long userId = orderInfoVO.getUserId();
        EmergencyContactPersonVO personA = new EmergencyContactPersonVO(
                emergencyContactPersonARelationship,
                emergencyContactPersonAPhone,
                emergencyContactPersonAName
        );
        EmergencyContactPersonVO personB = new EmergencyContactPersonVO(
                emergencyContactPersonBRelationship,
                emergencyContactPersonBPhone,
                emergencyContactPersonBName
        );
        // Person A becomes sort order 1 and person B sort order 2 inside the helper.
        convertEmergentContact(userId, personA, personB);
    }

    /**
     * Same flow as the fixed-channel variant, except the caller picks the channel type used for
     * the order lookup. Relationship codes are still read with the generic relation enum whatever
     * channel is passed.
     */
    @Override
    public void convertOrderAddInfo(OrderAddInfo orderAddInfo, OrderOpenTypeEnum orderOpenTypeEnum) {
        String emergencyContactPersonARelationship = orderAddInfo.getEmergencyContactPersonARelationship();
        String emergencyContactPersonAPhone = orderAddInfo.getEmergencyContactPersonAPhone();
        String emergencyContactPersonAName = orderAddInfo.getEmergencyContactPersonAName();
        String emergencyContactPersonBRelationship = orderAddInfo.getEmergencyContactPersonBRelationship();
        String emergencyContactPersonBPhone = orderAddInfo.getEmergencyContactPersonBPhone();
        String emergencyContactPersonBName = orderAddInfo.getEmergencyContactPersonBName();
        String orderNo = orderAddInfo.getOrderNo();
        // Same all-or-nothing check: one empty field or an empty order number rejects the whole
        // call.
        if (
                StringUtils.isEmpty(emergencyContactPersonARelationship) ||
                        StringUtils.isEmpty(emergencyContactPersonAPhone) ||
                        StringUtils.isEmpty(emergencyContactPersonAName) ||
                        StringUtils.isEmpty(emergencyContactPersonBRelationship) ||
                        StringUtils.isEmpty(emergencyContactPersonBPhone) ||
                        StringUtils.isEmpty(emergencyContactPersonBName) ||
                        StringUtils.isEmpty(orderNo)) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        // Looks the order up under the channel type the caller supplied rather than a fixed one.
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderAddInfo.getOrderNo(), orderOpenTypeEnum));
        Long userId = orderInfoVO.getUserId();
        EmergencyContactPersonVO personA = new EmergencyContactPersonVO(
                emergencyContactPersonARelationship,
                emergencyContactPersonAPhone,
                emergencyContactPersonAName
        );
        EmergencyContactPersonVO personB = new EmergencyContactPersonVO(
                emergencyContactPersonBRelationship,
                emergencyContactPersonBPhone,
                emergencyContactPersonBName
        );
        convertEmergentContact(userId, personA, personB);
    }

    /**
     * Bly channel: the order is looked up as BLY_ORDER and the contacts go to the helper that uses
     * BlyEmergentContactRelationEnum, so Bly relationship codes are decoded by their own table.
     */
    @Override
    public void convertBlyOrderAddInfo(BlyOrderAddInfo orderAddInfo) {
        String emergencyContactPersonARelationship = orderAddInfo.getEmergencyContactPersonARelationship();
        String emergencyContactPersonAPhone = orderAddInfo.getEmergencyContactPersonAPhone();
        String emergencyContactPersonAName = orderAddInfo.getEmergencyContactPersonAName();
        String emergencyContactPersonBRelationship = orderAddInfo.getEmergencyContactPersonBRelationship();
        String emergencyContactPersonBPhone = orderAddInfo.getEmergencyContactPersonBPhone();
        String emergencyContactPersonBName = orderAddInfo.getEmergencyContactPersonBName();
        String orderNo = orderAddInfo.getOrderNo();
        // Rejects the call before any lookup when any contact field or the order number is empty.
        if (
                StringUtils.isEmpty(emergencyContactPersonARelationship) ||
                        StringUtils.isEmpty(emergencyContactPersonAPhone) ||
                        StringUtils.isEmpty(emergencyContactPersonAName) ||
                        StringUtils.isEmpty(emergencyContactPersonBRelationship) ||
                        StringUtils.isEmpty(emergencyContactPersonBPhone) ||
                        StringUtils.isEmpty(emergencyContactPersonBName) ||
                        StringUtils.isEmpty(orderNo)) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderAddInfo.getOrderNo(), OrderOpenTypeEnum.BLY_ORDER));
        Long userId = orderInfoVO.getUserId();
        EmergencyContactPersonVO personA = new EmergencyContactPersonVO(
                emergencyContactPersonARelationship,
                emergencyContactPersonAPhone,
                emergencyContactPersonAName
        );
        EmergencyContactPersonVO personB = new EmergencyContactPersonVO(
                emergencyContactPersonBRelationship,
                emergencyContactPersonBPhone,
                emergencyContactPersonBName
        );
        // This is the only caller of the Bly-specific helper.
        convertBlyEmergentContact(userId, personA, personB);
    }

    /**
     * Jkzj channel: the order is looked up as JKZJ_ORDER, but relationship codes go through the
     * generic EmergentContactRelationEnum, the same one the Rong 360 path uses.
     */
    @Override
    public void convertJkzjOrderAddInfo(JkzjOrderAddInfo orderAddInfo) {
        String emergencyContactPersonARelationship = orderAddInfo.getEmergencyContactPersonARelationship();
        String emergencyContactPersonAPhone = orderAddInfo.getEmergencyContactPersonAPhone();
        String emergencyContactPersonAName = orderAddInfo.getEmergencyContactPersonAName();
        String emergencyContactPersonBRelationship = orderAddInfo.getEmergencyContactPersonBRelationship();
        String emergencyContactPersonBPhone = orderAddInfo.getEmergencyContactPersonBPhone();
        String emergencyContactPersonBName = orderAddInfo.getEmergencyContactPersonBName();
        String orderNo = orderAddInfo.getOrderNo();
        // Same seven-field completeness check as the other channels.
        if (
                StringUtils.isEmpty(emergencyContactPersonARelationship) ||
                        StringUtils.isEmpty(emergencyContactPersonAPhone) ||
                        StringUtils.isEmpty(emergencyContactPersonAName) ||
                        StringUtils.isEmpty(emergencyContactPersonBRelationship) ||
                        StringUtils.isEmpty(emergencyContactPersonBPhone) ||
                        StringUtils.isEmpty(emergencyContactPersonBName) ||
                        StringUtils.isEmpty(orderNo)) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderAddInfo.getOrderNo(), OrderOpenTypeEnum.JKZJ_ORDER));
        Long userId = orderInfoVO.getUserId();
        EmergencyContactPersonVO personA = new EmergencyContactPersonVO(
                emergencyContactPersonARelationship,
                emergencyContactPersonAPhone,
                emergencyContactPersonAName
        );
        EmergencyContactPersonVO personB = new EmergencyContactPersonVO(
                emergencyContactPersonBRelationship,
                emergencyContactPersonBPhone,
                emergencyContactPersonBName
        );
        // Shares the generic helper with both convertOrderAddInfo overloads.
        convertEmergentContact(userId, personA, personB);
    }

    /**
     * Qihu 360 channel. Unlike the other channels, the fields are read into swapped slots before
     * validation, the order is looked up as QIHU_360_ORDER, and the Qihu 360 relation enum is
     * used.
     */
    public void convertQihu360OrderAddInfo(Qihu360OrderAddInfo orderAddInfo) {
        // The partner's emergency contact fields become contact B, its contact1 fields contact A
        String emergencyContactPersonBRelationship = orderAddInfo.getEmergencyContactPersonARelationship();
        String emergencyContactPersonBPhone = orderAddInfo.getEmergencyContactPersonAPhone();
        String emergencyContactPersonBName = orderAddInfo.getEmergencyContactPersonAName();

        // The contact1 getters fill slot A, which the helper stores as sort order 1.
        String emergencyContactPersonARelationship = orderAddInfo.getContact1ARelationship();
        String emergencyContactPersonAPhone = orderAddInfo.getContact1ANumber();
        String emergencyContactPersonAName = orderAddInfo.getContact1AName();
        String orderNo = orderAddInfo.getOrderNo();
        // The check runs after the swap, so it covers all six source fields whichever slot they
        // landed in.
        if (StringUtils.isEmpty(emergencyContactPersonARelationship) ||
                StringUtils.isEmpty(emergencyContactPersonAPhone) ||
                StringUtils.isEmpty(emergencyContactPersonAName) ||
                StringUtils.isEmpty(emergencyContactPersonBRelationship) ||
                StringUtils.isEmpty(emergencyContactPersonBPhone) ||
                StringUtils.isEmpty(emergencyContactPersonBName) ||
                StringUtils.isEmpty(orderNo)) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        // Uses the Qihu 360 order type, so an order number registered under another channel is
        // looked up only under this type.
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderAddInfo.getOrderNo(), OrderOpenTypeEnum.QIHU_360_ORDER));
        Long userId = orderInfoVO.getUserId();
        EmergencyContactPersonVO personA = new EmergencyContactPersonVO(
                emergencyContactPersonARelationship,
                emergencyContactPersonAPhone,
                emergencyContactPersonAName
        );
        EmergencyContactPersonVO personB = new EmergencyContactPersonVO(
                emergencyContactPersonBRelationship,
                emergencyContactPersonBPhone,
                emergencyContactPersonBName
        );
        // personA here holds the contact1 data and personB the partner's emergency contact data.
        convertQihu360EmergentContact(userId, personA, personB);
    }

    /**
     * Builds two VOs and then either inserts or updates. Trace: with 0 stored rows it inserts two,
     * giving 2. With exactly 2 rows it updates them. With 1 or 3 rows it inserts two more, giving
     * 3 or 5 rows, because any count other than 2 takes the insert path.
     */
    private void convertQihu360EmergentContact(Long userId, EmergencyContactPersonVO personA, EmergencyContactPersonVO personB) {
        // Existing rows are read before anything is written, so the insert-or-update choice uses
        // the count as it stood at entry.
        List<EmergentContactEntity> emergentContacts = emergentContactDAO.getByUserId(userId);
        EmergentContactVO emergentContactVO1 = new EmergentContactVO();
        emergentContactVO1.setUserId(userId);
        // When the lookup yields null, relation is left unset on the VO. On the update path
        // BeanUtils then copies that null over the stored relation.
        Qihu360EmergentContactRelationEnum relationA = Qihu360EmergentContactRelationEnum.getEnumByCode(personA.getRelationship());
        if (relationA != null) {
            emergentContactVO1.setRelation(relationA.getDesc());
        }
        emergentContactVO1.setMobile(personA.getPhone());
        // The name goes through filterWideCharacter before storage, while the phone number is
        // stored exactly as received.
        emergentContactVO1.setName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(personA.getName()));
        // Sort order is the only key that pairs a new VO with an existing row on the update path.
        emergentContactVO1.setSortOrder(1);

        EmergentContactVO emergentContactVO2 = new EmergentContactVO();
        emergentContactVO2.setUserId(userId);
        Qihu360EmergentContactRelationEnum relationB = Qihu360EmergentContactRelationEnum.getEnumByCode(personB.getRelationship());
        if (relationB != null) {
            emergentContactVO2.setRelation(relationB.getDesc());
        }
        emergentContactVO2.setMobile(personB.getPhone());
        emergentContactVO2.setName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(personB.getName()));
        emergentContactVO2.setSortOrder(2);

        // Only a count of exactly two is treated as an existing pair to overwrite. Every other
        // count, including zero, appends a new pair.
        if (emergentContacts.size() != 2) {
            this.createEmergentContact(emergentContactVO1);
            this.createEmergentContact(emergentContactVO2);
        } else {
            // A row whose sort order is neither 1 nor 2 is left untouched. Two rows that share
            // sort order 1 would both receive contact A's data.
            for (EmergentContactEntity entity : emergentContacts) {
                if (entity.getSortOrder() == 1) {
                    // Copies every same-named property from the VO onto the loaded entity, nulls
                    // included, then persists the entity through update instead of save.
                    BeanUtils.copyProperties(emergentContactVO1, entity);
                    emergentContactDAO.update(entity);
                }
                if (entity.getSortOrder() == 2) {
                    BeanUtils.copyProperties(emergentContactVO2, entity);
                    emergentContactDAO.update(entity);
                }
            }
        }

    }

    /**
     * Same insert-or-update flow as the Qihu 360 helper, but relationship codes are decoded with
     * BlyEmergentContactRelationEnum.
     */
    private void convertBlyEmergentContact(Long userId, EmergencyContactPersonVO personA, EmergencyContactPersonVO personB) {
        List<EmergentContactEntity> emergentContacts = emergentContactDAO.getByUserId(userId);
        EmergentContactVO emergentContactVO1 = new EmergentContactVO();
        emergentContactVO1.setUserId(userId);
        // A null result leaves relation unset, and the update path then writes that null over the
        // stored relation.
        BlyEmergentContactRelationEnum relationA = BlyEmergentContactRelationEnum.getEnumByCode(personA.getRelationship());
        if (relationA != null) {
            emergentContactVO1.setRelation(relationA.getDesc());
        }
        emergentContactVO1.setMobile(personA.getPhone());
        // Names are filtered with filterWideCharacter, and phone numbers are stored unchanged.
        emergentContactVO1.setName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(personA.getName()));
        emergentContactVO1.setSortOrder(1);

        EmergentContactVO emergentContactVO2 = new EmergentContactVO();
        emergentContactVO2.setUserId(userId);
        BlyEmergentContactRelationEnum relationB = BlyEmergentContactRelationEnum.getEnumByCode(personB.getRelationship());
        if (relationB != null) {
            emergentContactVO2.setRelation(relationB.getDesc());
        }
        emergentContactVO2.setMobile(personB.getPhone());
        emergentContactVO2.setName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(personB.getName()));
        emergentContactVO2.setSortOrder(2);

        // Any stored count other than two appends a fresh pair of rows instead of replacing the
        // existing ones.
        if (emergentContacts.size() != 2) {
            this.createEmergentContact(emergentContactVO1);
            this.createEmergentContact(emergentContactVO2);
        } else {
            for (EmergentContactEntity entity : emergentContacts) {
                // Matches rows by sort order only. Contact A goes to the row with sort order 1 and
                // contact B to the row with sort order 2.
                if (entity.getSortOrder() == 1) {
                    BeanUtils.copyProperties(emergentContactVO1, entity);
                    emergentContactDAO.update(entity);
                }
                if (entity.getSortOrder() == 2) {
                    BeanUtils.copyProperties(emergentContactVO2, entity);
                    emergentContactDAO.update(entity);
                }
            }
        }

    }

    /**
     * Generic helper used by both convertOrderAddInfo overloads and by the Jkzj path. It decodes
     * relationship codes with EmergentContactRelationEnum and otherwise follows the same
     * insert-or-update flow as the channel-specific helpers.
     */
    private void convertEmergentContact(Long userId, EmergencyContactPersonVO personA, EmergencyContactPersonVO personB) {
        List<EmergentContactEntity> emergentContacts = emergentContactDAO.getByUserId(userId);
        EmergentContactVO emergentContactVO1 = new EmergentContactVO();
        emergentContactVO1.setUserId(userId);
        // The relation is set only when the lookup yields a value. An unrecognised code therefore
        // stores no description, and on update it clears the previous one.
        EmergentContactRelationEnum relationA = EmergentContactRelationEnum.getEnumByCode(personA.getRelationship());
        if (relationA != null) {
            emergentContactVO1.setRelation(relationA.getDesc());
        }
        emergentContactVO1.setMobile(personA.getPhone());
        // Removes wide characters from the name before storing it, and leaves the phone number as
        // received.
        emergentContactVO1.setName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(personA.getName()));
        emergentContactVO1.setSortOrder(1);

        EmergentContactVO emergentContactVO2 = new EmergentContactVO();
        emergentContactVO2.setUserId(userId);
        EmergentContactRelationEnum relationB = EmergentContactRelationEnum.getEnumByCode(personB.getRelationship());
        if (relationB != null) {
            emergentContactVO2.setRelation(relationB.getDesc());
        }
        emergentContactVO2.setMobile(personB.getPhone());
        emergentContactVO2.setName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(personB.getName()));
        emergentContactVO2.setSortOrder(2);

        // With 0, 1 or 3+ existing rows, two new rows are added. With exactly 2 rows, they are
        // updated in place.
        if (emergentContacts.size() != 2) {
            this.createEmergentContact(emergentContactVO1);
            this.createEmergentContact(emergentContactVO2);
        } else {
            // Rows are updated one at a time through the DAO, and each update call covers one
            // entity.
            for (EmergentContactEntity entity : emergentContacts) {
                if (entity.getSortOrder() == 1) {
                    BeanUtils.copyProperties(emergentContactVO1, entity);
                    emergentContactDAO.update(entity);
                }
                if (entity.getSortOrder() == 2) {
                    BeanUtils.copyProperties(emergentContactVO2, entity);
                    emergentContactDAO.update(entity);
                }
            }
        }

    }
}
