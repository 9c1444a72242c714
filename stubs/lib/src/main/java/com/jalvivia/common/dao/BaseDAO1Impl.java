package com.jalvivia.common.dao;

import com.jalvivia.common.mapper.BaseMapper1;

/**
 * Stand-in for the maker's library com.jalvivia.common.dao: the generic operations, run through the
 * mapper a subclass hands over with setBaseMapper.
 */
public abstract class BaseDAO1Impl<T> implements BaseDAO1<T> {

    private BaseMapper1<T> baseMapper;

    public void setBaseMapper(BaseMapper1<T> baseMapper) {
        this.baseMapper = baseMapper;
    }

    /** Inserts the non-null properties; the generated id is set on the entity. */
    @Override
    public int save(T entity) {
        return baseMapper.insertSelective(entity);
    }

    /** Writes every property, nulls included, to the row with the entity's id. */
    @Override
    public int update(T entity) {
        return baseMapper.updateByPrimaryKey(entity);
    }

    @Override
    public T selectById(Long id) {
        return baseMapper.selectByPrimaryKey(id);
    }
}
