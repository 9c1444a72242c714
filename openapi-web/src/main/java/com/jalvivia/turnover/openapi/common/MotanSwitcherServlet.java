/*
 * Servlet that flips the Motan switcher named feature.configserver.heartbeat: init turns it on
 * when the container initializes the servlet, and each GET or POST request turns it off.
 */
package com.jalvivia.turnover.openapi.common;

import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.weibo.api.motan.util.MotanSwitcherUtil;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MotanSwitcherServlet extends HttpServlet {
	
	private static Log logger = LogFactory.getLog(MotanSwitcherServlet.class);
	
	private static final long serialVersionUID = 6583498703931842365L;

	/**
	 * GET is routed to doPost, so a plain GET request also switches the heartbeat off; nothing is
	 * written to the response.
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doPost(req, resp);
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// Setting false again has no further effect, and the switch stays off until init runs
		// again.
		MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat", false);
	}

	public void init(ServletConfig config) throws ServletException {
		logger.info("----------------------motan REGISTRY_HEARTBEAT_SWITCHER success------------------------");
		MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat", true);
	}
}
