/*
 * Primary-key insert, select and update statements for user detail rows, plus a paged read.
 * UserDetailsMapper itself declares nothing, so these are the only statements for this entity.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.UserDetailsEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserDetailsPrimaryMapper extends BaseMapper1 {
    int insert(UserDetailsEntity record);

    int insertSelective(UserDetailsEntity record);

    UserDetailsEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserDetailsEntity record);

    int updateByPrimaryKey(UserDetailsEntity record);

    /**
     * The Page argument is bound under the name page, so the statement reads its fields through
     * that prefix. The result list holds only that page's rows.
     */
    List<UserDetailsEntity> getByPage(@Param("page") Page page);
}
