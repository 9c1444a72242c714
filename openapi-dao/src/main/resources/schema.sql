-- Tables of the openapi gateway (MariaDB); safe to apply again.

CREATE TABLE IF NOT EXISTS t_order (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  borrow_no VARCHAR(64),
  user_id BIGINT NOT NULL,
  bill_type INT,
  order_bill_id BIGINT,
  real_capital BIGINT,
  capital DECIMAL(16,6),
  created_date DATETIME,
  submit_date DATETIME,
  duration INT,
  total_service_fee DECIMAL(16,6),
  total_service_fee_ratio DECIMAL(16,6),
  total_late_fee_ratio DECIMAL(16,6),
  total_late_service_fee DECIMAL(16,6),
  total_verify_credit_fee DECIMAL(16,6),
  total_verify_credit_fee_ratio DECIMAL(16,6),
  total_management_fee DECIMAL(16,6),
  total_management_fee_ratio DECIMAL(16,6),
  bill_status INT NOT NULL,
  submit_user_info TINYINT(1),
  verified_by VARCHAR(255),
  verified_date DATETIME,
  paid_by VARCHAR(255),
  paid_date DATETIME,
  transfer_by VARCHAR(255),
  transfer_date DATETIME,
  is_read TINYINT(1),
  sys_reject INT,
  borrow_bill_name VARCHAR(255),
  paid_channel INT,
  handle_status TINYINT(1),
  project_id INT,
  start_pay TINYINT(1),
  total_months INT,
  initial_payment DECIMAL(16,6),
  ip VARCHAR(255),
  validity_carrier INT,
  validity_voice INT,
  carrier_uri VARCHAR(255),
  voice_uri VARCHAR(255),
  carrier_date DATETIME,
  lng_lat VARCHAR(255),
  collect_trade VARCHAR(255),
  priority INT,
  borrow_cash_from VARCHAR(255),
  channel VARCHAR(255),
  external_user_id INT,
  sync_risk INT,
  relation_user_id INT,
  fqgj_borrow_id INT,
  user_coupon_id INT,
  created_dt DATETIME,
  reborrow_refer_id INT,
  is_upgrade_capital TINYINT(1),
  KEY idx_user (user_id),
  KEY idx_borrow_no (borrow_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_order_bill (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  bill_type INT,
  created_date DATETIME,
  real_capital DECIMAL(16,6),
  capital DECIMAL(16,6),
  period INT NOT NULL,
  service_fee DECIMAL(16,6),
  service_fee_ratio DECIMAL(16,6),
  late_fee_ratio DECIMAL(16,6),
  paid INT NOT NULL DEFAULT 0,
  paid_amount DECIMAL(16,6),
  deduct_amount DECIMAL(16,6),
  late_service_fee DECIMAL(16,6),
  late_fee DECIMAL(16,6),
  interest_start_date DATETIME,
  repayment_date DATETIME,
  actual_repayment_date DATETIME,
  deduct_balance DECIMAL(16,6),
  deduct_score INT,
  user_coupon_id INT,
  pay_channel INT,
  borrow_id BIGINT NOT NULL,
  user_id INT,
  is_read INT,
  start_pay INT,
  verify_credit_fee DECIMAL(16,6),
  verify_credit_fee_ratio DECIMAL(16,6),
  management_fee DECIMAL(16,6),
  management_fee_ratio DECIMAL(16,6),
  created_dt DATETIME,
  reborrow_service_fee BIGINT,
  KEY idx_borrow (borrow_id, period),
  KEY idx_user (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_order_open (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_no VARCHAR(64) NOT NULL,
  order_type INT NOT NULL,
  borrow_id BIGINT,
  user_id BIGINT,
  gmt_modified DATETIME,
  KEY idx_order_no (order_no, order_type),
  KEY idx_borrow (borrow_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_order_open_detail (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_open_id BIGINT NOT NULL,
  user_id BIGINT,
  order_info_full_url VARCHAR(255),
  order_info_add_url VARCHAR(255),
  order_info_carrier_url VARCHAR(255),
  order_info_bank_url VARCHAR(255),
  is_deleted INT NOT NULL DEFAULT 0,
  KEY idx_order_open (order_open_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_order_detail_rong360 (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_id BIGINT NOT NULL,
  order_info_full MEDIUMTEXT,
  order_info_add MEDIUMTEXT,
  order_info_carrier MEDIUMTEXT,
  order_info_bank MEDIUMTEXT,
  gmt_modified DATETIME,
  KEY idx_order (order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_order_detail_jkzj (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_id BIGINT NOT NULL,
  order_info_full MEDIUMTEXT,
  order_info_add MEDIUMTEXT,
  order_info_carrier MEDIUMTEXT,
  order_info_bank MEDIUMTEXT,
  gmt_modified DATETIME,
  KEY idx_order (order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_order_bill_status_history (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  borrow_id BIGINT NOT NULL,
  borrow_bill_id BIGINT,
  bill_status INT NOT NULL,
  reason VARCHAR(255),
  created_by VARCHAR(255),
  created_date DATETIME,
  deleted TINYINT(1),
  gmt_create DATETIME,
  gmt_modified DATETIME,
  KEY idx_borrow (borrow_id, bill_status)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_borrow_extend_bly (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  order_id BIGINT NOT NULL,
  is_bly_pay INT NOT NULL DEFAULT 0,
  deleted TINYINT(1) NOT NULL DEFAULT 0,
  gmt_create DATETIME,
  gmt_modified DATETIME,
  KEY idx_order (order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `user` (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  mobile VARCHAR(32),
  created_date DATETIME,
  KEY idx_mobile (mobile)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_cash_detail (
  user_id BIGINT NOT NULL PRIMARY KEY,
  total_limit DECIMAL(16,6),
  hidden_total_limit DECIMAL(16,6),
  used_limit DECIMAL(16,6),
  limit_upgraded TINYINT(1),
  real_name VARCHAR(255),
  identity_no VARCHAR(32),
  credit_card_no VARCHAR(255),
  bank_name VARCHAR(255),
  bank_branch VARCHAR(255),
  sina_withhold_authorize TINYINT(1),
  sina_card_id VARCHAR(255),
  device_contact_url VARCHAR(255),
  device_contact_ts DATETIME,
  contact_null TINYINT(1),
  identity_picture_url VARCHAR(255),
  xuexin_picture_url VARCHAR(255),
  qq VARCHAR(255),
  created_date DATETIME,
  reserve_funds_info_url VARCHAR(255),
  credit_info_url VARCHAR(255),
  no_agree VARCHAR(255),
  user_account_id VARCHAR(255),
  social_info_url VARCHAR(255),
  validity_identity_no INT,
  bank_card_city VARCHAR(255),
  bank_card_full_name VARCHAR(255),
  bank_card_province VARCHAR(255),
  sina_pay_password TINYINT(1),
  sina_real_name TINYINT(1),
  fqgj_user_id INT,
  identity_address_id INT,
  address VARCHAR(255),
  province_id INT,
  city_id INT,
  live_time VARCHAR(255),
  open_id VARCHAR(255),
  bank_card_phone_num VARCHAR(255),
  is_credit_card_valid INT,
  KEY idx_identity_no (identity_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_details (
  user_id BIGINT NOT NULL PRIMARY KEY,
  weixin_openid VARCHAR(255),
  qq_openid VARCHAR(255),
  sina_openid VARCHAR(255),
  male TINYINT(1),
  enroll_year INT,
  education VARCHAR(255),
  current_education TINYINT,
  school_id INT,
  show_progress_bar TINYINT(1),
  company_name VARCHAR(255),
  marriage_status VARCHAR(255),
  birth_year INT,
  position VARCHAR(255),
  business VARCHAR(255),
  children INT,
  email VARCHAR(255),
  qq VARCHAR(255),
  profession VARCHAR(255),
  max_incom INT,
  min_incom INT,
  company_province_id INT,
  company_city_id INT,
  company_address VARCHAR(255),
  company_phone VARCHAR(255),
  validity TINYINT,
  submit_user_info_date DATETIME,
  contact_status INT,
  pay_day INT,
  work_time VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS emergent_contact (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT NOT NULL,
  relation VARCHAR(255),
  mobile VARCHAR(255),
  sort_order INT,
  created_date DATETIME,
  name VARCHAR(255),
  overdue_collection_id INT,
  contact_status INT,
  input_name VARCHAR(255),
  KEY idx_user (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_picture (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT NOT NULL,
  type INT,
  picture_url VARCHAR(150),
  created_date DATETIME,
  created_dt DATETIME,
  KEY idx_user_type (user_id, type)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_order_version (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT NOT NULL UNIQUE,
  version INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
