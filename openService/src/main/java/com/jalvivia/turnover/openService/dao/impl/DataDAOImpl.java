/*
 * Reads and updates a user's level data through MyBatis statements named by string id, and builds
 * level, privilege, loan-limit and birthday views from the results. The query methods open a
 * session from the injected factory and close it in a finally block, with one exception:
 * getUserLevelInfo passes its open session to findLevelByScore, which closes it. Privilege lists
 * are built the same way in three places: getPrivilege gives a level's reward codes, then one
 * getRewardDetail query runs per code. getUserLoanLimit starts from getUserLevelInfo, and
 * getUserBirthTicket relies on getCurrentRange and getLastDayOfMonth to turn today's date into
 * query parameters. Apart from getUserLevelInfo and getDialyAction, the query methods print and
 * swallow exceptions and return a default or partly filled result.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.turnover.openService.dao.DataDAO;
import com.jalvivia.turnover.openService.data.BorrowRewards;
import com.jalvivia.turnover.openService.data.DetailLevel;
import com.jalvivia.turnover.openService.data.DialyAction;
import com.jalvivia.turnover.openService.data.RewardsDetail;
import com.jalvivia.turnover.openService.data.UpdateParaClass;
import com.jalvivia.turnover.openService.data.UserBirthPara;
import com.jalvivia.turnover.openService.data.UserLevel;
import com.jalvivia.turnover.openService.data.dto.BirthTicket;
import com.jalvivia.turnover.openService.data.dto.Level2Privilege;
import com.jalvivia.turnover.openService.data.dto.LevelInfo;
import com.jalvivia.turnover.openService.data.dto.PrivilegeInfo;
import com.jalvivia.turnover.openService.data.dto.UserLevelInfo;
import com.jalvivia.turnover.openService.data.dto.UserLoanValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("dataDao")
public class DataDAOImpl implements DataDAO{
	/**
	 * Each session opened from this factory stays local to one call; no session is kept in a
	 * field, so calls share no session state.
	 */
	@Autowired
	@Qualifier("dataServiceSqlSessionFactory")
	private SqlSessionFactory ssf;
	
	@Override
	public UserLevelInfo getUserLevelInfo(long userId) {
		// On success this session is not closed here, because findLevelByScore takes it over and
		// closes it in its finally block; the two steps must run in this order.
		SqlSession sqlSession = ssf.openSession();
		UserLevel userLevel = new UserLevel();
		try {
			userLevel = sqlSession.selectOne("getUserLevel", userId);
		} catch (RuntimeException e) {
			// A failed select is the one path where findLevelByScore never runs, so the session
			// must be closed here before rethrowing.
			sqlSession.close();
			throw e;
		}
		String tempLevel = null;
		int score = 350;
		if(userLevel!=null){
			score = userLevel.getSum_score();
			// tempLevel is only set when a row exists, else it stays null. It later fills
			// tableLevel, while calLevel is derived from the score.
			tempLevel = userLevel.getLevel_code();
			// Scores are clamped to 350..900, the range findLevelByScore accepts for a level
			// lookup: a stored 1000 becomes 900 and a stored 200 becomes 350.
			if(score>900){
				score=900;
			}else if(score<350){
				score=350;
			}
		}else{
			// With no stored row the user is treated as having 500, the same sum_score that
			// insertUser writes for a new user.
			score = 500;
		}
		return findLevelByScore(sqlSession ,score, tempLevel);
	}

	/**
	 * Builds the level view for a score. The current level, next level and privileges are filled
	 * only for 350..900; tableLevel reports tempLevel, the user's stored level code. Daily actions
	 * and the time range are always filled. On any exception the partly filled object is still
	 * returned, and the passed session is always closed.
	 */
	public UserLevelInfo findLevelByScore(SqlSession sqlSession ,int score, String tempLevel) {
		UserLevelInfo userLevelInfo = new UserLevelInfo();
		try {
			
			DetailLevel detailLevel = new DetailLevel();
			Map<String, String> calLevel = new HashMap<String, String>();
			Map<String, String> tableLevel = new HashMap<String, String>();
			String levelCode = null;
			if(score>349 && score < 901){
				// getUserCurrentLevel maps the score to its level row; if no row matches,
				// detailLevel is null and the next line throws, so the current level and
				// everything after it stay unset.
				detailLevel = sqlSession.selectOne("getUserCurrentLevel", score);
				LevelInfo levelInfo = new LevelInfo();
				levelInfo.setScore(Integer.toString(score));
				// calLevel holds the score-derived code as text, for example level code 3 becomes
				// "3", beside the stored code in tableLevel.
				levelCode = String.valueOf(detailLevel.getLevel_code());
				levelInfo.setLevel_code(detailLevel.getLevel_code());
				levelInfo.setLevel_desc(detailLevel.getLevel_desc());
				levelInfo.setUrl(detailLevel.getUrl());
				levelInfo.setStart(detailLevel.getStart());
				levelInfo.setEnd(detailLevel.getEnd());
				Map<String, LevelInfo> s2LevelInfo = new HashMap<String, LevelInfo>();
				s2LevelInfo.put("currentLevel", levelInfo);
				userLevelInfo.setCurrentLevel(s2LevelInfo);
				calLevel.put("calLevel", levelCode);
				tableLevel.put("tableLevel", tempLevel);
				userLevelInfo.setTableLevel(tableLevel);
				userLevelInfo.setCalLevel(calLevel);
				DetailLevel nextLevel = new DetailLevel();
				// The next level is looked up by the current code plus one, so it is found only
				// when codes are consecutive; a current code of 3 queries for 4.
				nextLevel = sqlSession.selectOne("getNextCurrentLevel", (detailLevel.getLevel_code()+1));
				LevelInfo nextLevelInfo = new LevelInfo();
				Map<String, LevelInfo> s2LevelInfo2 = new HashMap<String, LevelInfo>();
				// When no next row comes back, "nextLevel" still maps to an empty LevelInfo rather
				// than being left out.
				if(null!=nextLevel){
					nextLevelInfo.setLevel_code(nextLevel.getLevel_code());
					nextLevelInfo.setLevel_desc(nextLevel.getLevel_desc());
					nextLevelInfo.setUrl(nextLevel.getUrl());
					nextLevelInfo.setStart(nextLevel.getStart());
					nextLevelInfo.setEnd(nextLevel.getEnd());
				}
				s2LevelInfo2.put("nextLevel", nextLevelInfo);
				userLevelInfo.setNextLevel(s2LevelInfo2);
				List<BorrowRewards> borrowRewardsList = new ArrayList<BorrowRewards>();
				// strList keeps the level's reward codes for the status marking below, and each
				// code costs one getRewardDetail query.
				borrowRewardsList = sqlSession.selectList("getPrivilege",levelInfo.getLevel_code());
				List<String> strList = new ArrayList<String>();
				List<RewardsDetail>  rewardsDetailsList = new ArrayList<RewardsDetail>();
				for(BorrowRewards b : borrowRewardsList){
					String reward_code = b.getReward_code();
					strList.add(reward_code);
					RewardsDetail rewardsDetail = new RewardsDetail(); 
					rewardsDetail = sqlSession.selectOne("getRewardDetail",reward_code);
					rewardsDetailsList.add(rewardsDetail);
				}
				userLevelInfo.setRewardList(strList);
				//current rewards list
				List<RewardsDetail> privilegeInfos = new ArrayList<RewardsDetail>();
				for(RewardsDetail r:rewardsDetailsList){
					// Only code, description, url and detail description are copied into the new
					// objects, so status is not carried over.
					RewardsDetail privilegeInfo = new RewardsDetail();
					privilegeInfo.setReward_code(r.getReward_code());
					privilegeInfo.setReward_desc(r.getReward_desc());
					privilegeInfo.setReward_url(r.getReward_url());
					privilegeInfo.setDetail_desc(r.getDetail_desc());
					privilegeInfos.add(privilegeInfo);
				}
				Map<String, List<RewardsDetail>> str2Privilege = new HashMap<String, List<RewardsDetail>>();
				str2Privilege.put("currentPrivilege", privilegeInfos);
				userLevelInfo.setPrivilegeInfoList(str2Privilege);
				//all rewards list, status "1" marks the ones owned at the current level
				Map<String, List<RewardsDetail>> allStr2Privilege = new HashMap<String, List<RewardsDetail>>();
				List<RewardsDetail> listPrivilegeInfo = new ArrayList<RewardsDetail>();
				listPrivilegeInfo = sqlSession.selectList("getAllRewardDetail");	
				for(RewardsDetail rewardsDetail:listPrivilegeInfo){
					// Status starts at "0" and becomes "1" when the code is among the current
					// level's rewards: with current codes A and B, an all-rewards list of A and C
					// marks A "1" and C "0".
					rewardsDetail.setStatus("0");
					for(String str:strList){
						if(rewardsDetail.getReward_code().equals(str)){
							rewardsDetail.setStatus("1");
						}
					}
				}				
				allStr2Privilege.put("allPrivilege", listPrivilegeInfo);
				userLevelInfo.setAllPrivilegeInfoList(allStr2Privilege);
			}
			//daily list
			List<DialyAction> dialyActions = sqlSession.selectList("getDialyAction");
			Map<String, List<DialyAction>> stringListMap = new HashMap<String, List<DialyAction>>();
			stringListMap.put("dialyAction", dialyActions);
			userLevelInfo.setStr2DialyActions(stringListMap);
			// The time range is a fixed start/end pair, the same for every score and user.
			Map<String, Map<String,String>> timeRange = new HashMap<String, Map<String,String>>();
			Map<String,String> s2s = new HashMap<String,String>();
			s2s.put("start", "2014-5-1");
			s2s.put("end", "2014-10-31");
			timeRange.put("timeRange", s2s);
			userLevelInfo.setCalTimeRange(timeRange);
			// The commit is reached only when every step above succeeded; the finally block closes
			// the session either way.
			sqlSession.commit();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlSession.close();
		}
		
        return userLevelInfo;
	}
	
	/**
	 * Builds one Level2Privilege per row from getGrowUpValue, each with that level's privileges;
	 * on an exception the levels finished so far are returned.
	 */
	public List<Level2Privilege> getGrowUpValue(){
		List<Level2Privilege> level2PrivilegeList = new ArrayList<Level2Privilege>();
		List<DetailLevel> detailLevelList = null;
		SqlSession sqlSession = ssf.openSession();
		try {
			detailLevelList = sqlSession.selectList("getGrowUpValue",DetailLevel.class);
			for(DetailLevel level : detailLevelList){
				Level2Privilege level2Privilege = new Level2Privilege();
				level2Privilege.setDetailLevel(level);
				List<BorrowRewards> borrowRewardsList = new ArrayList<BorrowRewards>();
				borrowRewardsList = sqlSession.selectList("getPrivilege",level.getLevel_code());
				List<RewardsDetail> rewardsDetailsList2 = new ArrayList<RewardsDetail>();
				for(BorrowRewards b : borrowRewardsList){
					String reward_code = b.getReward_code();
					RewardsDetail rewardsDetail = new RewardsDetail();
					rewardsDetail = sqlSession.selectOne("getRewardDetail",reward_code);
					rewardsDetailsList2.add(rewardsDetail);
				}
				List<PrivilegeInfo> privilegeInfos = new ArrayList<PrivilegeInfo>();
				// Unlike findLevelByScore, rewards here become PrivilegeInfo objects and get no
				// status marking.
				for(RewardsDetail r:rewardsDetailsList2){
					PrivilegeInfo privilegeInfo = new PrivilegeInfo();
					privilegeInfo.setReward_code(r.getReward_code());
					privilegeInfo.setReward_desc(r.getReward_desc());
					privilegeInfo.setReward_url(r.getReward_url());
					privilegeInfo.setDetail_desc(r.getDetail_desc());
					privilegeInfos.add(privilegeInfo);
				}
				level2Privilege.setPrivilegeInfo(privilegeInfos);
				level2PrivilegeList.add(level2Privilege);
			}
			sqlSession.commit();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlSession.close();
		}
		return level2PrivilegeList;
	}

	@Override
	public List<DialyAction> getDialyAction() {
		// Opens and closes a session of its own.
		List<DialyAction> dialyActions = new ArrayList<DialyAction>();
		SqlSession sqlSession = ssf.openSession();
		try {
			// There is no catch, so a failed select reaches the caller after finally closes the
			// session.
			dialyActions = sqlSession.selectList("getDialyAction");
		} finally {
			sqlSession.close();
		}
		return dialyActions;
	}

	@Override
	public int updateLevelCodeByUserId(UpdateParaClass paraClass) {
		int ret = -1;
		SqlSession sqlSession = ssf.openSession();
		try {
			// ret is the row count from update, or -1 if it throws; the commit matters because
			// openSession() starts without auto-commit, so closing an uncommitted session would
			// roll the change back.
			ret = sqlSession.update("updateUserLevel", paraClass);
			sqlSession.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			sqlSession.close();
		}
		return ret;
	}

	@Override
	public UserLevelInfo getPrivilegeInfo(int levelCode) {
		// Only the current privilege map is filled; the other UserLevelInfo fields stay as the
		// constructor leaves them.
		UserLevelInfo userLevelInfo = new UserLevelInfo();
		SqlSession sqlSession = ssf.openSession();
		try {
			List<BorrowRewards> borrowRewardsList = new ArrayList<BorrowRewards>();
			borrowRewardsList = sqlSession.selectList("getPrivilege",levelCode);
			//current rewards list
			List<RewardsDetail>  rewardsDetailsList = new ArrayList<RewardsDetail>();
			for(BorrowRewards b : borrowRewardsList){
				String reward_code = b.getReward_code();
				RewardsDetail rewardsDetail = new RewardsDetail(); 
				rewardsDetail = sqlSession.selectOne("getRewardDetail",reward_code);
				rewardsDetailsList.add(rewardsDetail);
			}
			//current rewards list
			List<RewardsDetail> privilegeInfos = new ArrayList<RewardsDetail>();
			for(RewardsDetail r:rewardsDetailsList){
				RewardsDetail privilegeInfo = new RewardsDetail();
				privilegeInfo.setReward_code(r.getReward_code());
				privilegeInfo.setReward_desc(r.getReward_desc());
				privilegeInfo.setReward_url(r.getReward_url());
				privilegeInfo.setDetail_desc(r.getDetail_desc());
				privilegeInfos.add(privilegeInfo);
			}
			Map<String, List<RewardsDetail>> str2Privilege = new HashMap<String, List<RewardsDetail>>();
			str2Privilege.put("currentPrivilege", privilegeInfos);
			userLevelInfo.setPrivilegeInfoList(str2Privilege);// privilege set
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			sqlSession.close();
		}
		return userLevelInfo;
	}

	@Override
	public String getLevelUrl(int levelCode) {
		String levelUrl = null;
		SqlSession sqlSession = ssf.openSession();
		try {
			// This looks up the row for levelCode itself, not levelCode plus one; if no row
			// matches, getUrl throws, the exception is caught, and null is returned.
			DetailLevel detailLevel = sqlSession.selectOne("getNextCurrentLevel", levelCode);
			levelUrl = detailLevel.getUrl();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			sqlSession.close();
		}
		return levelUrl;
	}

	@Override
	public int insertUser(long userId, String levelCode) {
		int ret = -1;
		SqlSession sqlSession = ssf.openSession();
		try {
			UserLevel userLevel = new UserLevel();
			userLevel.setUser_code(userId);
			userLevel.setLevel_code(levelCode);
			// Base and sum score start at 500, matching what getUserLevelInfo assumes for users
			// without a row; the other score parts start at 0.
			userLevel.setBase_score(500);
			userLevel.setSum_score(500);
			userLevel.setBirth_day(null);
			userLevel.setBorrow_score(0);
			userLevel.setContinue_score(0);
			userLevel.setDaily_score(0);
			userLevel.setMobile(null);
			userLevel.setUpdate_time(null);
			// ret is the inserted row count, or -1 if the insert throws.
			ret = sqlSession.insert("insertUser", userLevel);
			sqlSession.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			sqlSession.close();
		}
		
		return ret;
	}

	@Override
	public UserLoanValue getUserLoanLimit(long userId) {
		UserLoanValue userLoanValue = new UserLoanValue();
		// getUserLevelInfo opens and closes its own session, and a failed user select there
		// propagates out of this method.
		UserLevelInfo userLevelInfo = getUserLevelInfo(userId);
		if(userLevelInfo!=null){
			LevelInfo levelInfo = userLevelInfo.getCurrentLevel().get("currentLevel");
			// The score-derived current level code is used to fetch that same level's row, which
			// carries the loan limit.
			int levelCode = levelInfo.getLevel_code();
			DetailLevel detailLevel = new DetailLevel();
			SqlSession sqlSession = ssf.openSession();
			try {
				detailLevel = sqlSession.selectOne("getNextCurrentLevel", levelCode);
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				sqlSession.close();
			}
			
			if(detailLevel!=null){
				userLoanValue.setLoanValue(detailLevel.getLimit());
				userLoanValue.setLevelCode(detailLevel.getLevel_desc());
			}else{
				// With no level row, a fixed loan limit of 1000.0 and a fixed default label are
				// used.
				userLoanValue.setLoanValue(1000.0);
				userLoanValue.setLevelCode("大众");
			}
			userLoanValue.setUserId(userId);
		}
		return userLoanValue;
	}
	@Override
	public List<BirthTicket> getUserBirthTicket(int page, int size) {
		
		Date date = new Date();
		List<BirthTicket> birthTickets = new ArrayList<BirthTicket>();
		List<UserLevel> userLevels = new ArrayList<UserLevel>();
		SqlSession sqlSession = ssf.openSession();
		try {
			// page and size go into the parameter object as its start and end fields, next to the
			// month bounds and month-day pattern for today.
			UserBirthPara userBirthPara = getCurrentRange(date,page,size);
			// The query runs only for a positive size; otherwise the result is an empty list.
			if(userBirthPara.getDesc()!=null&&size>0){
				userLevels = sqlSession.selectList("selectBirthTicket",userBirthPara);
			}
			if(userLevels.size()>0){
				for(UserLevel userLevel:userLevels){
					BirthTicket birthTicket = new BirthTicket();
					birthTicket.setUserId(userLevel.getUser_code());
					birthTicket.setBirth(userLevel.getBirth_day());
					birthTicket.setMobile(userLevel.getMobile());
					birthTickets.add(birthTicket);
				}
			}
					
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			sqlSession.close();
		}
		return birthTickets;
	}
	public UserBirthPara getCurrentRange(Date date,int page,int size){
		if(date==null){
			return null;
		}
		UserBirthPara userBirthPara = new UserBirthPara();
		
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = simpleDateFormat.format(date);
		
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	    Calendar calendar = GregorianCalendar.getInstance();
	    try {
			// Formatting and then parsing with yyyy-MM-dd drops the time of day, leaving midnight
			// of the same date in the default time zone.
			calendar.setTime(sdf.parse(dateStr));
		} catch (ParseException e) {
			e.printStackTrace();
		}  
	    int year = calendar.get(Calendar.YEAR);
	    int mon = calendar.get(Calendar.MONTH);
	    int day = calendar.get(Calendar.DAY_OF_MONTH); 
	    // Calendar months are 0-based, so 1 is added; months below 10 get a leading zero.
	    mon +=1;
	    String monStr = "";
	    if(mon<10){
	    	monStr = ("0"+mon);
	    }else{
	    	monStr = ""+mon;
	    }
	    // The day is not padded: for year Y, month 3 and day 7 this gives "-03-7", start
	    // "'Y-03-01'" and an end of 'Y-03-' plus the month's last day, with the single quotes
	    // inside the strings.
	    String likeStr = "-"+monStr+"-"+day;
	    userBirthPara.setStart(page);
	    userBirthPara.setEnd(size);
	    String end = year+"-"+monStr+"-"+getLastDayOfMonth(year,mon);
	    String start = year+"-"+monStr +"-01";
	    start = "'"+start+"'";
	    end = "'"+end+"'";
	    userBirthPara.setStart(page);
	    userBirthPara.setEnd(size);
	    userBirthPara.setStartTime(start);
	    userBirthPara.setEndTime(end);
	    userBirthPara.setDesc(likeStr);
		return userBirthPara;
	}
	
/**
 * Takes a 1-based month, sets Calendar's 0-based month field from it, and returns that month's
 * largest day of month as a two-digit string.
 */
public String getLastDayOfMonth(int year,int month){  
	   String d = "";
	   Calendar cal = Calendar.getInstance();
	   cal.set(Calendar.YEAR, year);
	   cal.set(Calendar.MONTH, month-1);
	   int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	   cal.set(Calendar.DAY_OF_MONTH, lastDay);
	   SimpleDateFormat sdf = new SimpleDateFormat("dd");
	   String lastDayOfMonth = sdf.format(cal.getTime());
	   int day = Integer.parseInt(lastDayOfMonth);
	   if(day<10){
		   d = "0"+day;
	   }else{
		   d = String.valueOf(day);
	   }
	   return d;
}

}
